package app.discovery;

import com.raldeza.player.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A BRV item type (model, position) -> item layout id; the variant picks the layout.
 * Rows of HomeScreenHandler: 0 album row, 1 big-album row, 2 and 3 a recent playlist, 4 and 5 the
 * import footer, 10 and 11 a song row of the big-album preview.
 */
public final class ItemTypeDescriptor extends Lambda implements Function2 {
    public final int variant;

    public ItemTypeDescriptor(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object model, Object position) {
        switch (variant) {
            case 0: return R.layout.item_album_recy;
            case 1: return R.layout.item_album_recy_big;
            case 2: case 3: return R.layout.item_home_recent;
            case 4: case 5: return R.layout.item_footer_import;
            default: return R.layout.item_song;
        }
    }
}
