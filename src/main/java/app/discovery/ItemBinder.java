package app.discovery;

import com.raldeza.player.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A BRV item type (model, position -> item layout id) for the list setups that register it:
 * variants come in pairs (interface-type / class-type registration of one model).
 * 6/7 home song list, 20/21 and 22/23 song lists (item_song); 12/13 the save popup's
 * "create playlist" footer.
 */
public final class ItemBinder extends Lambda implements Function2 {
    public final int variant;

    public ItemBinder(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object model, Object position) {
        ((Number) position).intValue();
        switch (variant) {
            case 12:
            case 13:
                return R.layout.item_create_playlist;
            default:
                return R.layout.item_song;
        }
    }
}
