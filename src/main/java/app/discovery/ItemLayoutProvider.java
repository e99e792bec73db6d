package app.discovery;

import com.raldeza.player.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A BRV item type (model, position) -> item layout id; the variant picks the layout.
 * 4, 5: a chart artist row (ArtistListHandler).
 */
public final class ItemLayoutProvider extends Lambda implements Function2 {
    public final int variant;

    public ItemLayoutProvider(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object model, Object position) {
        switch (variant) {
            default: return R.layout.item_chart_artist;
        }
    }
}
