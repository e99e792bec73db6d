package app.ui.handlers;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.viewpager2.widget.ViewPager2;

import com.raldeza.player.ui.act.SearchActivity;

/**
 * One-shot layout listener: it removes itself on the first callback. 0 restores the search pager
 * page. The other types were library listeners (see app.ui.handlers.copies); their libraries run
 * their own.
 */
public final class ScrollRestoreListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final int type;
   public final Object target;
   public final Object owner;

   /**
    * Used for type 0: target is the pager and owner supplies the page.
    */
   public ScrollRestoreListener(ViewGroup group, int type, Object owner) {
      this.type = type;
      this.target = group;
      this.owner = owner;
   }

   @Override
   public final void onGlobalLayout() {
      switch (this.type) {
         case 0:
            ((ViewPager2)this.target).setCurrentItem(((Number)((SearchActivity)this.owner).getSearchType()).intValue(), false);
            ((ViewPager2)this.target).getViewTreeObserver().removeOnGlobalLayoutListener(this);
            break;
      }

   }
}
