/*
 * Click handler for the search screen's image views, chosen by type: 0 goes back, and any other
 * value clears the search text. Both paths drop clicks that come within 800 ms of the last
 * accepted one, whose time recordClick keeps in the view's tag.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

import com.raldeza.player.databinding.ActivitySearchBinding;
import com.raldeza.player.ui.act.SearchActivity;

public final class SearchDebouncedClickListener implements View.OnClickListener {
   public final int type;
   public final ImageView view;
   public final SearchActivity activity;

   public SearchDebouncedClickListener(ImageView view, SearchActivity activity, int type) {
      this.type = type;
      this.view = view;
      this.activity = activity;
   }

   @Override
   public final void onClick(View clicked) {
      switch (this.type) {
         case 0: {
            long currentTimeMillis = System.currentTimeMillis();
            Object tag = this.view.getTag();
            // A missing or non-Long tag counts as 0, so a first click is never dropped.
            Long lastClick = tag instanceof Long ? (Long) tag : null;
            // ignore repeated clicks within 800 ms
            if (currentTimeMillis - (lastClick != null ? lastClick : 0L) > 800L) {
               this.recordClick(currentTimeMillis);
               this.activity.onBackPressed();
            }
            break;
         }
         default: {
            long currentTimeMillis = System.currentTimeMillis();
            Object tag = this.view.getTag();
            Long lastClick = tag instanceof Long ? (Long) tag : null;
            if (currentTimeMillis - (lastClick != null ? lastClick : 0L) > 800L) {
               this.recordClick(currentTimeMillis);
               ((ActivitySearchBinding) this.activity.binding.getBinding()).editText.setText("");
            }
            break;
         }
      }
   }

   private void recordClick(long currentTime) {
      view.setTag(currentTime);
   }
}
