package app.discovery;

import com.raldeza.player.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A BRV item type (model, position -> item layout id): variants 0/1 (interface-type / class-type
 * registration) give the song row, item_song.
 */
public final class ListItemBinder extends Lambda implements Function2 {
    public final int variant;

    public ListItemBinder(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object model, Object position) {
        ((Number) position).intValue();
        return R.layout.item_song;
    }
}
