package app.ui.handlers;

import com.raldeza.player.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A BRV item type (model, position) -> item layout id. Variants 22 to 29 are the Discover feed rows
 * that HomeScreenHandler registers (the interface-pool variant first, then the class-pool one):
 * 22 big album, 23/24 chart header, 25/26 recent playlists, 27/28 songs, 29 albums. 14/15 are the
 * song rows of a mood page's song section (UiCallbackLambda 17), bound and tapped as song rows
 * (item_song: DispatchLambda 20, AdapterHelper), as Discover's song rows are. Every other variant
 * is ResIdFunction's layout for it.
 */
public final class ViewTypeDescriptor extends Lambda implements Function2 {
    public final int variant;
    private final ResIdFunction table;

    public ViewTypeDescriptor(int arity, int variant) {
        super(arity);
        this.variant = variant;
        this.table = new ResIdFunction(arity, variant);
    }

    @Override
    public Object invoke(Object model, Object position) {
        switch (variant) {
            case 14: case 15: return R.layout.item_song;
            case 22: return R.layout.item_album_recy_big;
            case 23: case 24: return R.layout.item_chart_home;
            case 25: case 26: return R.layout.item_home_recent_recy;
            case 27: case 28: return R.layout.item_song_recy_home;
            case 29: return R.layout.item_album_recy;
            default: return table.invoke(model, position);
        }
    }
}
