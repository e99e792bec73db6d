/*
 * Page-change callback for the search pager that highlights the label matching the selected page:
 * song for 0, album for 1 and artist for 2, with the other two cleared. Both switch branches run
 * the same three calls, so type does not change the result.
 */
package app.ui.handlers;

import com.raldeza.player.databinding.ActivitySearchBinding;
import com.raldeza.player.ui.act.SearchActivity;

import ext.ViewVisibility;

public final class SearchTabSelectListener extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
   public final int type;
   public final SearchActivity activity;

   public SearchTabSelectListener(SearchActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onPageSelected(int position) {
      switch (this.type) {
         case 0:
            // Each label gets true only for its own page, so a position above 2 leaves all three
            // unhighlighted; the third argument is always true.
            ViewVisibility.setHighlighted(((ActivitySearchBinding)this.activity.binding.getBinding()).tvSong, position == 0, true);
            ViewVisibility.setHighlighted(((ActivitySearchBinding)this.activity.binding.getBinding()).tvAlbum, position == 1, true);
            ViewVisibility.setHighlighted(((ActivitySearchBinding)this.activity.binding.getBinding()).tvArtist, position == 2, true);
            break;
         default:
            ViewVisibility.setHighlighted(((ActivitySearchBinding)this.activity.binding.getBinding()).tvSong, position == 0, true);
            ViewVisibility.setHighlighted(((ActivitySearchBinding)this.activity.binding.getBinding()).tvAlbum, position == 1, true);
            ViewVisibility.setHighlighted(((ActivitySearchBinding)this.activity.binding.getBinding()).tvArtist, position == 2, true);
      }

   }
}
