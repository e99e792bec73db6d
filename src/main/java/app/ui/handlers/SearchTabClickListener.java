/*
 * Click handler for the three tab labels of the search screen: type 0 shows pager page 0, 1 shows
 * page 1, and any other type shows page 2. Each branch debounces through the label's tag, which
 * stores the time of the last accepted click.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import com.raldeza.player.databinding.ActivitySearchBinding;
import com.raldeza.player.ui.act.SearchActivity;

public final class SearchTabClickListener implements View.OnClickListener {
   public final int type;
   public final TextView view;
   public final SearchActivity activity;

   public SearchTabClickListener(TextView view, SearchActivity activity, int type) {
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
            // A missing or non-Long tag is read as 0, so the first click always passes; a tap 300
            // ms after an accepted one sees 300, not over 800, and is ignored.
            Long lastClickTime = tag instanceof Long ? (Long) tag : null;
            // ignore repeated clicks within 800 ms
            if (currentTimeMillis - (lastClickTime != null ? lastClickTime : 0L) > 800L) {
               this.view.setTag(currentTimeMillis);
               ((ActivitySearchBinding)this.activity.binding.getBinding()).viewpager2.setCurrentItem(0);
            }
            return;
         }
         case 1: {
            long currentTimeMillis = System.currentTimeMillis();
            Object tag = this.view.getTag();
            Long lastClickTime = tag instanceof Long ? (Long) tag : null;
            if (currentTimeMillis - (lastClickTime != null ? lastClickTime : 0L) > 800L) {
               this.view.setTag(currentTimeMillis);
               ((ActivitySearchBinding)this.activity.binding.getBinding()).viewpager2.setCurrentItem(1);
            }
            return;
         }
         default: {
            long currentTimeMillis = System.currentTimeMillis();
            Object tag = this.view.getTag();
            Long lastClickTime = tag instanceof Long ? (Long) tag : null;
            if (currentTimeMillis - (lastClickTime != null ? lastClickTime : 0L) > 800L) {
               this.view.setTag(currentTimeMillis);
               ((ActivitySearchBinding)this.activity.binding.getBinding()).viewpager2.setCurrentItem(2);
            }
            return;
         }
      }
   }
}
