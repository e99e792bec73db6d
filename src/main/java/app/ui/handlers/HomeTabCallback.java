/*
 * Function callback for the home screen whose behaviour is picked by type: 0 moves the bottom tab
 * by a slide offset, 1 acts on the tab bar when given true, and any other type switches the pager
 * page and tracks the current tab in the activity.
 */
package app.ui.handlers;

import android.content.res.Resources;
import android.util.TypedValue;

import com.raldeza.player.databinding.ActivityHomeBinding;
import com.raldeza.player.ui.act.HomeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeTabCallback implements Function1 {
   public final int type;
   public final HomeActivity activity;

   public HomeTabCallback(HomeActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      HomeActivity activity = this.activity;
      switch (this.type) {
         case 0: {
            // The value must be a non-null Float. applyDimension with unit 1 converts dp to
            // pixels, so at density 3 the 52 becomes 156 px, and an offset of 0.5 gives 78.
            float offset = (Float) value;
            // slides the bottom tab by a fraction of its 52dp height
            ((ActivityHomeBinding) activity.binding.getBinding()).bottomTab
                    .setTranslationY((int) TypedValue.applyDimension(1, 52,
                    Resources.getSystem().getDisplayMetrics()) * offset);
            return unit;
         }
         case 1: {
            Boolean selectFirst = (Boolean) value;
            if (selectFirst) {
               ((ActivityHomeBinding) activity.binding.getBinding()).bottomTab.b(0);
            }
            return unit;
         }
         default: {
            int position = (Integer) value;
            ((ActivityHomeBinding) activity.binding.getBinding()).viewpager2.setCurrentItem(position, false);
            // tabIndex is read before it is overwritten below, so choosing tab 0 while already on
            // tab 0 sets player-expanded to true; moving from tab 1 to 0 does not.
            if (position == 0 && activity.tabIndex == 0) {
               activity.getPlayerExpanded().setValue(Boolean.TRUE);
            }
            activity.tabIndex = position;
            return unit;
         }
      }
   }
}
