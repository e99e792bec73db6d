/*
 * Handles two clicks on an album detail screen, chosen by type: 0 goes back, and any other value
 * opens the search screen. Both paths debounce through the view's tag, which holds the time of the
 * last accepted click as a Long.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.raldeza.player.ui.act.SearchActivity;

public final class AlbumDetailClickListener implements View.OnClickListener {
   public final int type;
   public final ImageView view;
   public final AlbumDetailActivity activity;

   public AlbumDetailClickListener(ImageView view, AlbumDetailActivity activity, int type) {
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
            // A missing or non-Long tag counts as 0, so the first click always passes the 800 ms
            // check.
            Long lastClickTime = tag instanceof Long ? (Long) tag : null;
            // ignore repeated clicks within 800 ms
            if (currentTimeMillis - (lastClickTime != null ? lastClickTime : 0L) > 800L) {
               // The time is stored before acting, so a tap 500 ms later sees a gap of 500, not
               // over 800, and is dropped.
               this.recordClick(currentTimeMillis);
               this.activity.onBackPressed();
            }
            return;
         }
         default: {
            long currentTimeMillis = System.currentTimeMillis();
            Object tag = this.view.getTag();
            Long lastClickTime = tag instanceof Long ? (Long) tag : null;
            if (currentTimeMillis - (lastClickTime != null ? lastClickTime : 0L) > 800L) {
               this.view.setTag(currentTimeMillis);
               AlbumDetailActivity activity = this.activity;
               // Opens the search screen from this activity, debounced the same way as type 0 and
               // through the same tag.
               activity.startActivity(new Intent(activity, SearchActivity.class));
            }
            return;
         }
      }
   }

   private void recordClick(long currentTime) {
      view.setTag(currentTime);
   }
}
