/*
 * Debounced click listener that moves a PlaylistPopup's ViewPager2 to the page given by its mode:
 * 0 goes to page 0, 1 to page 1 and any other value to page 2. A click counts only when more than
 * 800 ms have passed since the Long kept in the target view's tag. Each accepted click is logged
 * through LogUtils before the page changes. If PlaylistTabListener is registered on the pager, the
 * page change then shows the matching header label.
 */
package app.playlist.ui;

import android.view.View;

import com.raldeza.player.databinding.PopPlaylistBinding;

import app.util.LogUtils;

public final class TabClickListener implements View.OnClickListener {
    public final PlaylistPopup popup;
    public final View targetView;
    public final int mode;

    public TabClickListener(View view, PlaylistPopup playlistPopup, int i) {
        this.mode = i;
        this.targetView = view;
        this.popup = playlistPopup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                View this_click = this.targetView;
                Object tag = this_click.getTag();
                // A missing or non-Long tag reads as 0, so the first click passes. With a stored
                // 2000 and now 2500 the gap is 500 and the click is dropped.
                Long l = (Long) (tag instanceof Long ? tag : null);
                // ignore repeated clicks within 800 ms
                if (currentTimeMillis - (l != null ? l.longValue() : 0) > 800L) {
                    LogUtils.logClick(currentTimeMillis, this_click, view);
                    PlaylistPopup playlistPopup = this.popup;
                    PopPlaylistBinding popPlaylistBinding = playlistPopup.binding;
                    // The one-argument setCurrentItem scrolls smoothly to the page.
                    popPlaylistBinding.viewpager.setCurrentItem(0);
                    return;
                }
                return;
            case 1:
                long currentTimeMillis2 = System.currentTimeMillis();
                View this_click2 = this.targetView;
                Object tag2 = this_click2.getTag();
                Long l2 = (Long) (tag2 instanceof Long ? tag2 : null);
                if (currentTimeMillis2 - (l2 != null ? l2.longValue() : 0) > 800L) {
                    LogUtils.logClick(currentTimeMillis2, this_click2, view);
                    PlaylistPopup playlistPopup2 = this.popup;
                    PopPlaylistBinding popPlaylistBinding2 = playlistPopup2.binding;
                    // Same debounce as case 0, then page 1.
                    popPlaylistBinding2.viewpager.setCurrentItem(1);
                    return;
                }
                return;
            // Covers every mode other than 0 and 1, so mode 5 also selects page 2.
            default:
                long currentTimeMillis3 = System.currentTimeMillis();
                View this_click3 = this.targetView;
                Object tag3 = this_click3.getTag();
                Long l3 = (Long) (tag3 instanceof Long ? tag3 : null);
                if (currentTimeMillis3 - (l3 != null ? l3.longValue() : 0) > 800L) {
                    LogUtils.logClick(currentTimeMillis3, this_click3, view);
                    PlaylistPopup playlistPopup3 = this.popup;
                    PopPlaylistBinding popPlaylistBinding3 = playlistPopup3.binding;
                    popPlaylistBinding3.viewpager.setCurrentItem(2);
                    return;
                }
                return;
        }
    }
}
