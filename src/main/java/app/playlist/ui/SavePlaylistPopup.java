/*
 * Centered popup built around one SongEntity and a completion block. onCreate binds the layout and
 * subscribes to the database's playlist list through the context's lifecycle owner. It then sets
 * up the RecyclerView as a vertical list configured by PlaylistSetupAction mode 0, and wires
 * ivClose and the blank area to DismissClickListener. SavePlaylistCoroutine and
 * SongAddFailedCoroutine run block and then dismiss this popup.
 */
package app.playlist.ui;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.room.MusicDatabase;
import com.raldeza.player.databinding.PopSavePlaylistBinding;

import com.lxj.xpopup.core.CenterPopupView;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import app.cache.DispatchLambda;
import app.tasks.ObserverAdapter;
import ext.ViewVisibility;
import app.database.AppDatabaseProvider;
import com.drake.brv.utils.RecyclerUtilsKt;

public final class SavePlaylistPopup extends CenterPopupView {
    /**
     * Completion callback supplied by the creator, run by the coroutines in this package just
     * before they dismiss the popup.
     */
    public final Function0 block;
    public final SongEntity song;
    public PopSavePlaylistBinding binding;
    public static final int DEFAULT_FLAG = 0;

    public SavePlaylistPopup(Context context, SongEntity songEntity, Function0 function0) {
        super(context);
        this.song = songEntity;
        this.block = function0;
    }

    public final Function0 getBlock() {
        return this.block;
    }

    @Override
    public int getImplLayoutId() {
        return 2131558679;
    }

    public final SongEntity getSong() {
        return this.song;
    }

    @Override
    public final void onCreate() {
        this.binding = PopSavePlaylistBinding.bind(getPopupImplView());
        Context context = getContext();
        LifecycleOwner findLifecycleOwner = ViewVisibility.findLifecycleOwner(context);
        // If the context yields no lifecycle owner, no playlist observer is attached.
        if (findLifecycleOwner != null) {
            Lazy instanceDelegate = MusicDatabase.instance$delegate;
            // The observer is bound to the lifecycle owner found above, not to the popup.
            AppDatabaseProvider.getDatabase().getPlaylists().observe(findLifecycleOwner, new ObserverAdapter(new DispatchLambda(11, this), 13));
        }
        PopSavePlaylistBinding popSavePlaylistBinding = this.binding;
        RecyclerView recyclerView = popSavePlaylistBinding.recyclerView;
        // A vertical linear layout (the defaults) before the adapter is configured.
        RecyclerUtilsKt.linear(recyclerView, RecyclerView.VERTICAL, false, true, false);
        // Mode 0 registers the row binders, click handlers and footer on the adapter this call
        // creates.
        RecyclerUtilsKt.setup(recyclerView, new PlaylistSetupAction(this, 0));
        PopSavePlaylistBinding popSavePlaylistBinding2 = this.binding;
        View view = popSavePlaylistBinding2.ivClose;
        // Modes 0 and 1 of DismissClickListener behave the same, so both controls just close the
        // popup after the 800 ms debounce.
        view.setOnClickListener(new DismissClickListener(view, this, 0));
        PopSavePlaylistBinding popSavePlaylistBinding3 = this.binding;
        View view2 = popSavePlaylistBinding3.blank;
        view2.setOnClickListener(new DismissClickListener(view2, this, 1));
    }
}
