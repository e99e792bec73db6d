/*
 * Debounced click listener that dismisses a SavePlaylistPopup, which attaches it to ivClose with
 * mode 0 and to the blank area with mode 1. Each click compares the current time with a Long kept
 * in the target view's tag. It acts only when more than 800 ms have passed, logging the click
 * through LogUtils and then closing the popup.
 */
package app.playlist.ui;

import android.view.View;

import app.util.LogUtils;

public final class DismissClickListener implements View.OnClickListener {
    public final View targetView;
    public final SavePlaylistPopup popup;
    public final int mode;

    public DismissClickListener(View view, SavePlaylistPopup savePlaylistPopup, int i) {
        this.mode = i;
        this.targetView = view;
        this.popup = savePlaylistPopup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                View this_click = this.targetView;
                Object tag = this_click.getTag();
                // A missing or non-Long tag counts as 0, so the first click passes. With tag 1000
                // and now 1700 the gap is 700 and the click is dropped, while now 1801 gives 801
                // and dismisses.
                Long l = (Long) (tag instanceof Long ? tag : null);
                // ignore repeated clicks within 800 ms
                if (currentTimeMillis - (l != null ? l.longValue() : 0) > 800L) {
                    LogUtils.logClick(currentTimeMillis, this_click, view);
                    this.popup.dismiss();
                    return;
                }
                return;
            // Same steps as case 0, so modes 0 and 1 behave alike.
            default:
                long currentTimeMillis2 = System.currentTimeMillis();
                View this_click2 = this.targetView;
                Object tag2 = this_click2.getTag();
                Long l2 = (Long) (tag2 instanceof Long ? tag2 : null);
                if (currentTimeMillis2 - (l2 != null ? l2.longValue() : 0) > 800L) {
                    LogUtils.logClick(currentTimeMillis2, this_click2, view);
                    this.popup.dismiss();
                    return;
                }
                return;
        }
    }
}
