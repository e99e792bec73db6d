/*
 * Click handler for the rename and delete rows of CustomPlaylistPopup. Type 0 opens a
 * RenamePlaylistPopup for the popup's playlist, and any other type shows the popup's lazily built
 * DeletePopup. Both paths use the 800 ms tag debounce and give the new popup the same PopupInfo:
 * it is dismissed by a back press or an outside touch and has no shadow or blur behind it. A fresh
 * PopupInfo is assigned on every click, replacing whatever the popup held from an earlier show.
 */
package app.playlist.ui;

import android.content.Context;
import android.view.View;

import com.raldeza.player.data.model.CustomPlaylist;

import app.util.LogUtils;
import app.discovery.ImportCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CustomPlaylistClickListener implements View.OnClickListener {
    public final int type;
    public final View view;
    public final CustomPlaylistPopup popup;

    public CustomPlaylistClickListener(View view, CustomPlaylistPopup popup, int type) {
        this.type = type;
        this.view = view;
        this.popup = popup;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                // clicks within 800 ms of the previous one are ignored
                long jCurrentTimeMillis = System.currentTimeMillis();
                Object tag = this.view.getTag();
                // A non-Long tag counts as time 0, so the first click always passes. With a stored
                // 5,000, a click at 5,600 differs by 600 and is dropped.
                long jLongValue = jCurrentTimeMillis - (tag instanceof Long ? ((Long) tag).longValue() : 0L);
                if (jLongValue > 800) {
                    LogUtils.recordClick(jCurrentTimeMillis, this.view, it);
                    CustomPlaylistPopup customPlaylistPopup = this.popup;
                    customPlaylistPopup.getContext();
                    com.lxj.xpopup.core.PopupInfo dialogConfig = new com.lxj.xpopup.core.PopupInfo();
                    Boolean bool = Boolean.TRUE;
                    dialogConfig.isDismissOnBackPressed = bool;
                    dialogConfig.isDismissOnTouchOutside = bool;
                    dialogConfig.hasShadowBg = false;
                    dialogConfig.hasBlurBg = false;
                    Context context = customPlaylistPopup.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    CustomPlaylist customPlaylist = customPlaylistPopup.getCustomPlaylist();
                    // ImportCallback of kind 1 wraps this popup and is handed to the rename popup
                    // as its callback.
                    ImportCallback importCallback = new ImportCallback(1, customPlaylistPopup);
                    com.lxj.xpopup.core.BasePopupView renamePlaylistPopup = new RenamePlaylistPopup(context, customPlaylist, importCallback);
                    // popupInfo is set before show() so the rename dialog opens with these dismiss
                    // and background rules.
                    renamePlaylistPopup.popupInfo = dialogConfig;
                    renamePlaylistPopup.show();
                    return;
                }
                return;
            }
            default: {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                Object tag2 = this.view.getTag();
                long jLongValue2 = jCurrentTimeMillis2 - (tag2 instanceof Long ? ((Long) tag2).longValue() : 0L);
                if (jLongValue2 > 800) {
                    LogUtils.recordClick(jCurrentTimeMillis2, this.view, it);
                    CustomPlaylistPopup customPlaylistPopup2 = this.popup;
                    customPlaylistPopup2.getContext();
                    com.lxj.xpopup.core.PopupInfo dialogConfig2 = new com.lxj.xpopup.core.PopupInfo();
                    Boolean bool2 = Boolean.TRUE;
                    dialogConfig2.isDismissOnBackPressed = bool2;
                    dialogConfig2.isDismissOnTouchOutside = bool2;
                    dialogConfig2.hasShadowBg = false;
                    dialogConfig2.hasBlurBg = false;
                    // The first delete click runs the lazy ActionThunk that builds the
                    // DeletePopup. Later clicks get that same instance, which
                    // PlaylistDeleteContinuation also dismisses.
                    com.lxj.xpopup.core.BasePopupView deletePopupOf = CustomPlaylistPopup.getDeletePopOf(customPlaylistPopup2);
                    // The config has to be in place before show() on each display.
                    deletePopupOf.popupInfo = dialogConfig2;
                    deletePopupOf.show();
                    return;
                }
                return;
            }
        }
    }
}
