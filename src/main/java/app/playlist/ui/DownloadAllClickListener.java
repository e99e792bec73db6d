/*
 * Click handler for DownloadAllPopup's two buttons. Type 0 dismisses the popup, and any other type
 * marks it confirmed and runs its onConfirm action. Both use the 800 ms tag debounce.
 */
package app.playlist.ui;

import android.view.View;

import app.util.LogUtils;
import app.player.actions.DownloadAllAction;

public final class DownloadAllClickListener implements View.OnClickListener {
    public final int type;
    public final View view;
    public final DownloadAllPopup popup;

    public DownloadAllClickListener(View view, DownloadAllPopup popup, int type) {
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
                // A non-Long tag counts as 0, so the first tap always passes, and a tap 300 ms
                // after the stored time is dropped.
                long jLongValue = jCurrentTimeMillis - (tag instanceof Long ? ((Long) tag).longValue() : 0L);
                if (jLongValue > 800) {
                    LogUtils.recordClick(jCurrentTimeMillis, this.view, it);
                    this.popup.dismiss();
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
                    DownloadAllPopup downloadAllPopup = this.popup;
                    // confirmed is set before the action runs and stays true even when onConfirm
                    // is null.
                    downloadAllPopup.setConfirmed(true);
                    DownloadAllAction downloadAllAction = downloadAllPopup.onConfirm;
                    if (downloadAllAction != null) {
                        // This path does not dismiss the popup; it only runs the
                        // DownloadAllAction.
                        downloadAllAction.invoke();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
