/*
 * Keeps the three header labels of a PlaylistPopup in step with its ViewPager2. Each page
 * selection shows tvNext only on page 0, tvLyrics only on page 1 and tvRelated only on page 2, so
 * any other position hides all three.
 */
package app.playlist.ui;

import android.widget.TextView;

import com.raldeza.player.databinding.PopPlaylistBinding;

import ext.ViewVisibility;
import androidx.viewpager2.widget.ViewPager2;

public final class PlaylistTabListener extends ViewPager2.OnPageChangeCallback {
    public final PlaylistPopup popup;

    public PlaylistTabListener(PlaylistPopup playlistPopup) {
        this.popup = playlistPopup;
    }

    @Override
    public void onPageSelected(int position) {
        updateTabVisibility(position);
    }

    /**
     * Reads popup.binding on each call, so it must not run before the popup's binding is assigned.
     */
    public final void updateTabVisibility(int i) {
        PlaylistPopup playlistPopup = this.popup;
        PopPlaylistBinding popPlaylistBinding = playlistPopup.binding;
        TextView textView = popPlaylistBinding.tvNext;
        ViewVisibility.setVisible(textView, i == 0, true);
        PopPlaylistBinding popPlaylistBinding2 = playlistPopup.binding;
        TextView textView2 = popPlaylistBinding2.tvLyrics;
        ViewVisibility.setVisible(textView2, i == 1, true);
        PopPlaylistBinding popPlaylistBinding3 = playlistPopup.binding;
        TextView textView3 = popPlaylistBinding3.tvRelated;
        ViewVisibility.setVisible(textView3, i == 2, true);
    }
}
