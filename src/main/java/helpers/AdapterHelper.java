package helpers;

import com.drake.brv.BindingAdapter;
import com.raldeza.player.R;

import app.player.actions.SongClickHandler;

/**
 * Run at the end of a song list's setup (after its item type and onBind): a tap on a song row
 * (R.id.itemSong) plays the list's songs from that row (SongClickHandler kind 0, "clickSong").
 */
public final class AdapterHelper {
    private AdapterHelper() {
    }

    public static void setup(BindingAdapter adapter) {
        adapter.onClick(R.id.itemSong, new SongClickHandler(adapter, 0));
    }
}
