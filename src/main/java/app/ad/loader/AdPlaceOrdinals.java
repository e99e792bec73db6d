/*
 * A lookup table from AdPlace ordinal to a 1-based case number for switches over AdPlace. Places
 * that are not listed keep the value 0.
 */
package app.ad.loader;

import com.raldeza.player.data.model.AdPlace;

// Maps AdPlace ordinals to the case indices of switch statements over AdPlace.
public abstract class AdPlaceOrdinals {
    public static final int[] $SwitchMap$com$sound$player$data$model$AdPlace;

    static {
        int[] ordinals = new int[AdPlace.values().length];
        try {
            // Each entry sits in its own try, so if a constant is missing from AdPlace at run
            // time, its NoSuchFieldError is swallowed and the other entries are still filled.
            ordinals[AdPlace.yqcp.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdPlace.ncp.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdPlace.backcp.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdPlace.kaecp.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdPlace.dlcp.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sound$player$data$model$AdPlace = ordinals;
    }
}
