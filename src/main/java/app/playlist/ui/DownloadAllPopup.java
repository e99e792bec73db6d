/*
 * Bottom sheet asking whether to download a number of songs. The count given at construction fills
 * the message, and the no and yes buttons are wired to DownloadAllClickListener types 0 and 1. A
 * yes click sets confirmed and invokes onConfirm, so that field must be assigned before the tap
 * for anything beyond the flag to happen.
 */
package app.playlist.ui;

import android.content.Context;
import android.view.View;

import com.raldeza.player.R;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.PopDownloadAllBinding;

import java.util.Collections;
import java.util.List;

import app.player.actions.DownloadAllAction;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadAllPopup extends com.lxj.xpopup.core.BottomPopupView {
    public PopDownloadAllBinding binding;
    /**
     * Starts false and becomes true through setConfirmed, which the yes button calls.
     */
    public boolean confirmed;
    /**
     * Number shown in the message, fixed at construction.
     */
    public final int songCount;
    /** The songs to download (songCount of them), given by DownloadAllAction kind 0. */
    public List<SongEntity> songs = Collections.emptyList();
    /**
     * Action run on yes; while it is null, yes only sets confirmed.
     */
    public DownloadAllAction onConfirm;

    public DownloadAllPopup(Context context, int i) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.songCount = i;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_download_all;
    }

    public final int getSongCount() {
        return this.songCount;
    }

    @Override
    public final void onCreate() {
        PopDownloadAllBinding popDownloadAllBindingBind = PopDownloadAllBinding.bind(getPopupImplView());
        this.binding = popDownloadAllBindingBind;
        if (popDownloadAllBindingBind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Formatted into download_all_songs_msg. The songs list is not read here, so the number
        // shown comes only from songCount.
        popDownloadAllBindingBind.title.setText(getContext().getString(R.string.download_all_songs_msg, Integer.valueOf(this.songCount)));
        DownloadAllPopup downloadAllPopup = this;
        PopDownloadAllBinding popDownloadAllBinding = downloadAllPopup.binding;
        if (popDownloadAllBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View tvNo = popDownloadAllBinding.tvNo;
        Intrinsics.checkNotNullExpressionValue(tvNo, "tvNo");
        // Type 0 dismisses the popup, and type 1 below confirms.
        tvNo.setOnClickListener(new DownloadAllClickListener(tvNo, downloadAllPopup, 0));
        PopDownloadAllBinding popDownloadAllBinding2 = downloadAllPopup.binding;
        if (popDownloadAllBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View tvYes = popDownloadAllBinding2.tvYes;
        Intrinsics.checkNotNullExpressionValue(tvYes, "tvYes");
        tvYes.setOnClickListener(new DownloadAllClickListener(tvYes, downloadAllPopup, 1));
    }

    public final void setConfirmed(boolean z) {
        this.confirmed = z;
    }
}
