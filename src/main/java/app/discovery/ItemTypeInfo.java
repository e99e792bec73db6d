package app.discovery;

import com.raldeza.player.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The item-layout blocks that list setups put in a BindingAdapter's type pools: given the model
 * and its position, the layout of the row. The index picks the layout of the row whose binding
 * the setup's onBind uses; the interface-pool and class-pool entries of one setup share a layout.
 */
public final class ItemTypeInfo extends Lambda<Integer> implements Function2<Object, Integer, Integer> {
    public final int index;

    public ItemTypeInfo(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public Integer invoke(Object model, Integer position) {
        switch (index) {
            case 8:
            case 9:
                // AlbumListCallback: album cards (ItemAlbumBinding).
                return R.layout.item_album;
            case 18:
            case 19:
                // LocalArtistCallback: local artist rows (ItemArtistLocalBinding).
                return R.layout.item_artist_local;
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                // The offline screens' song rows (ItemSongOfflineBinding).
                return R.layout.item_song_offline;
            default:
                throw new IllegalArgumentException("no item layout for index " + index);
        }
    }
}
