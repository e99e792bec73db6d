/*
 * Debounced click listener for RenamePlaylistPopup. Mode 0, used on ivClose, dismisses the popup,
 * and any other mode (used with 1 on tvCreate) launches RenamePlaylistCoroutine on
 * Dispatchers.Default. A click counts only when more than 800 ms have passed since the Long kept
 * in the target view's tag. Each accepted click is logged through LogUtils before the action.
 */
package app.playlist.ui;

import android.view.View;

import kotlinx.coroutines.Dispatchers;
import app.coroutines.CoroutineLauncher;
import app.util.LogUtils;

public final class PopupClickListener implements View.OnClickListener {
    public final View targetView;
    public final RenamePlaylistPopup popup;
    public final int mode;

    public PopupClickListener(View view, RenamePlaylistPopup renamePlaylistPopup, int i) {
        this.mode = i;
        this.targetView = view;
        this.popup = renamePlaylistPopup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                View this_click = this.targetView;
                Object tag = this_click.getTag();
                // A missing or non-Long tag reads as 0. With a stored 5000, a click at 5700 is
                // dropped and one at 5900 passes.
                Long l = (Long) (tag instanceof Long ? tag : null);
                // ignore repeated clicks within 800 ms
                if (currentTimeMillis - (l != null ? l.longValue() : 0) > 800L) {
                    LogUtils.logClick(currentTimeMillis, this_click, view);
                    this.popup.dismiss();
                    return;
                }
                return;
            default:
                long currentTimeMillis2 = System.currentTimeMillis();
                View this_click2 = this.targetView;
                Object tag2 = this_click2.getTag();
                Long l2 = (Long) (tag2 instanceof Long ? tag2 : null);
                if (currentTimeMillis2 - (l2 != null ? l2.longValue() : 0) > 800L) {
                    LogUtils.logClick(currentTimeMillis2, this_click2, view);
                    RenamePlaylistPopup renamePlaylistPopup = this.popup;
                    // The popup is passed both to the launcher and to the coroutine, and this
                    // branch does not dismiss it.
                    CoroutineLauncher.launch(renamePlaylistPopup, Dispatchers.getDefault(), new RenamePlaylistCoroutine(renamePlaylistPopup, null));
                    return;
                }
                return;
        }
    }
}
