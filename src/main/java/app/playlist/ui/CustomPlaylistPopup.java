/*
 * Bottom sheet for one custom playlist: it shows the title, the song count and the first song's
 * cover, and offers rename and delete rows whose clicks go to CustomPlaylistClickListener. The
 * delete confirmation is a DeletePopup built on first use through a Kotlin lazy over ActionThunk
 * type 0. As a result, the listener that shows it and PlaylistDeleteContinuation, which dismisses
 * it, work on the same instance. The view binding is assigned only in onCreate, and each read of
 * it checks for null and throws when unset.
 */
package app.playlist.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.raldeza.player.R;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.PopCustomPlaylistBinding;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CustomPlaylistPopup extends com.lxj.xpopup.core.BottomPopupView {
    /**
     * Assigned in onCreate and null until the popup's layout has been created.
     */
    public PopCustomPlaylistBinding binding;
    public final CustomPlaylist customPlaylist;
    /**
     * Kotlin lazy holding the DeletePopup. Its initializer runs at the first getValue, and the
     * result is kept for every later call.
     */
    public final Lazy deleteDialog;

    public CustomPlaylistPopup(Context context, CustomPlaylist customPlaylist) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.customPlaylist = customPlaylist;
        // The context is captured in the thunk so the delete popup can be built later with it.
        this.deleteDialog = kotlin.LazyKt.lazy(new ActionThunk(0, context, this));
    }

    private final DeletePopup getDeletePop() {
        return (DeletePopup) this.deleteDialog.getValue();
    }

    /**
     * Static accessor used by the click listener and the delete coroutine; calling it creates the
     * delete popup if none exists yet.
     */
    public static final DeletePopup getDeletePopOf(CustomPlaylistPopup customPlaylistPopup) {
        return customPlaylistPopup.getDeletePop();
    }

    public final CustomPlaylist getCustomPlaylist() {
        return this.customPlaylist;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_custom_playlist;
    }

    @Override
    public final void onCreate() {
        // bind looks up the views inside the layout named by getImplLayoutId.
        PopCustomPlaylistBinding popCustomPlaylistBindingBind = PopCustomPlaylistBinding.bind(getPopupImplView());
        this.binding = popCustomPlaylistBindingBind;
        if (popCustomPlaylistBindingBind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CustomPlaylist customPlaylist = this.customPlaylist;
        TextView tvTitle = popCustomPlaylistBindingBind.tvTitle;
        tvTitle.setText(customPlaylist.getTitle());
        // The count is formatted into x_songs, so an empty playlist shows 0.
        int size = customPlaylist.getSongs().size();
        PopCustomPlaylistBinding popCustomPlaylistBinding = this.binding;
        if (popCustomPlaylistBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        popCustomPlaylistBinding.tvArtist.setText(getContext().getString(R.string.x_songs, Integer.valueOf(size)));
        PopCustomPlaylistBinding popCustomPlaylistBinding2 = this.binding;
        if (popCustomPlaylistBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageFilterView ivImage = popCustomPlaylistBinding2.ivImage;
        Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
        // the first song's cover stands for the playlist
        SongEntity songEntity = (SongEntity) CollectionsKt.firstOrNull(customPlaylist.getSongs());
        // With no songs, coverUrl stays null and is still passed to the image request.
        String coverUrl = songEntity != null ? songEntity.getCoverUrl() : null;
        // Coil loads asynchronously: enqueue returns at once, and the image appears in ivImage
        // when loaded, with the placeholder drawable set on the request.
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(ivImage.getContext());
        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(ivImage.getContext());
        requestBuilder.data(coverUrl);
        requestBuilder.target(ivImage);
        requestBuilder.placeholder(2131230935);
        imageLoader.enqueue(requestBuilder.build());
        PopCustomPlaylistBinding popCustomPlaylistBinding3 = this.binding;
        if (popCustomPlaylistBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View renameLayout = popCustomPlaylistBinding3.renameLayout;
        Intrinsics.checkNotNullExpressionValue(renameLayout, "renameLayout");
        // Listener type 0 opens the rename dialog, and type 1 below opens the delete dialog.
        renameLayout.setOnClickListener(new CustomPlaylistClickListener(renameLayout, this, 0));
        PopCustomPlaylistBinding popCustomPlaylistBinding4 = this.binding;
        if (popCustomPlaylistBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View deleteLayout = popCustomPlaylistBinding4.deleteLayout;
        Intrinsics.checkNotNullExpressionValue(deleteLayout, "deleteLayout");
        deleteLayout.setOnClickListener(new CustomPlaylistClickListener(deleteLayout, this, 1));
    }
}
