package app.discovery;

import com.raldeza.player.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A BRV item type (model, position) -> item layout id; the variant picks the layout.
 * 6, 7: a mood group (MoodAndGenres); 8, 9: a mood chip; 10, 11: a song row (SongListCallback);
 * 12: an album cell (AlbumListHandler).
 */
public final class ItemTypeBuilder extends Lambda implements Function2 {
    public final int variant;

    public ItemTypeBuilder(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object model, Object position) {
        switch (variant) {
            case 6: case 7: return R.layout.item_mood_recy;
            case 8: case 9: return R.layout.item_mood;
            case 12: return R.layout.item_album;
            default: return R.layout.item_song;
        }
    }
}
