/*
 * Function2 that configures the save-to-playlist list and handles its row buttons, all tied to one
 * SavePlaylistPopup. In mode 0 it receives the BindingAdapter during setup and registers binders
 * for CustomPlaylist rows and the CreatePlaylistFooter, plus a bind hook, click handlers and the
 * footer. The ivAdd and ivRemove handlers are new instances of this class with modes 1 and 2. On
 * click they get the row's view holder and launch SongToggleCoroutine or SongDeleteCoroutine on
 * Dispatchers.Default, passing the popup both to the launcher and to the coroutine.
 */
package app.playlist.ui;

import kotlin.coroutines.Continuation;
import app.discovery.ActionHandler;
import app.discovery.ItemBinder;
import app.discovery.SongListCallback;

import com.raldeza.player.R;
import com.raldeza.player.data.model.CreatePlaylistFooter;
import com.raldeza.player.data.model.CustomPlaylist;

import java.lang.reflect.Modifier;

import com.drake.brv.BindingAdapter;
import kotlinx.coroutines.Dispatchers;
import app.coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PlaylistSetupAction implements Function2 {
    public final int mode;
    public final SavePlaylistPopup popup;

    public PlaylistSetupAction(SavePlaylistPopup savePlaylistPopup, int i) {
        this.mode = i;
        this.popup = savePlaylistPopup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                BindingAdapter bindingAdapter = (BindingAdapter) obj;
                SavePlaylistPopup savePlaylistPopup = this.popup;
                SongListCallback songListCallback = new SongListCallback(3);
                // The adapter keeps one pool for interface types and one for concrete classes, so
                // the model class's modifiers decide where its binder is registered.
                if (Modifier.isInterface(CustomPlaylist.class.getModifiers())) {
                    bindingAdapter.getInterfacePool().put(Reflection.getOrCreateKotlinClass(CustomPlaylist.class), songListCallback);
                } else {
                    bindingAdapter.getTypePool().put(Reflection.getOrCreateKotlinClass(CustomPlaylist.class), songListCallback);
                }
                if (Modifier.isInterface(CreatePlaylistFooter.class.getModifiers())) {
                    bindingAdapter.getInterfacePool().put(Reflection.getOrCreateKotlinClass(CreatePlaylistFooter.class), new ItemBinder(2, 12));
                } else {
                    bindingAdapter.getTypePool().put(Reflection.getOrCreateKotlinClass(CreatePlaylistFooter.class), new ItemBinder(2, 13));
                }
                bindingAdapter.onBind(new ActionHandler(5));
                // Taps on a whole row go to a separate SongListCallback, while the add and remove
                // icons below are handled by this class.
                bindingAdapter.onClick(R.id.item_playlist, new SongListCallback(4));
                bindingAdapter.onClick(R.id.ivAdd, new PlaylistSetupAction(savePlaylistPopup, 1));
                bindingAdapter.onClick(R.id.ivRemove, new PlaylistSetupAction(savePlaylistPopup, 2));
                // The footer is the only row added during setup; the playlists come later as models.
                bindingAdapter.addFooter(new CreatePlaylistFooter(), -1, false);
                return Unit.INSTANCE;
            case 1:
                // obj is the clicked row's view holder, and the second argument is not read.
                BindingAdapter.BindingViewHolder itemViewHolder = (BindingAdapter.BindingViewHolder) obj;
                SavePlaylistPopup savePlaylistPopup2 = this.popup;
                CoroutineLauncher.launchWithDefaults$default(savePlaylistPopup2, Dispatchers.getDefault(), new SongToggleCoroutine((Continuation) null, savePlaylistPopup2, itemViewHolder), 1);
                return Unit.INSTANCE;
            default:
                BindingAdapter.BindingViewHolder itemViewHolder2 = (BindingAdapter.BindingViewHolder) obj;
                SavePlaylistPopup savePlaylistPopup3 = this.popup;
                // Same launch as mode 1 but with SongDeleteCoroutine; every mode other than 0 and
                // 1 lands here.
                CoroutineLauncher.launchWithDefaults$default(savePlaylistPopup3, Dispatchers.getDefault(), new SongDeleteCoroutine((Continuation) null, savePlaylistPopup3, itemViewHolder2), 1);
                return Unit.INSTANCE;
        }
    }
}
