// Library internals that R8 merged into app.ui.handlers.ScrollRestoreListener (first commit): its
// types 2-4 are BRV's pending-scroll listeners of HoverGridLayoutManager, HoverLinearLayoutManager
// and HoverStaggeredGridLayoutManager (their fields and scroll method are internal), and type 1
// restores a ViewPager's index through the pager's package-private members for an index owner
// (IndexProvider) that exists nowhere. No app code makes any of them. Moved here as they were, only
// the package and type 0 (SearchActivity's page restore, which stays in app.ui.handlers) changed, so
// that the app half compiles; like the other copies of library internals, left out of the build.
package app.ui.handlers.copies;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.viewpager.widget.ViewPager;

import com.drake.brv.layoutmanager.HoverGridLayoutManager;
import com.drake.brv.layoutmanager.HoverLinearLayoutManager;
import com.drake.brv.layoutmanager.HoverStaggeredGridLayoutManager;

import app.playlist.ui.IndexProvider;

/**
 * One-shot layout listener: each type removes itself on the first callback. 0 restores the search
 * pager page, 1 the ViewPager index, and the others apply a pending scroll on a Hover layout
 * manager.
 */
public final class ScrollRestoreListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final int type;
   public final Object target;
   public final Object owner;

   /**
    * Used for types 0 and 1: target is the pager and owner supplies the page.
    */
   public ScrollRestoreListener(ViewGroup group, int type, Object owner) {
      this.type = type;
      this.target = group;
      this.owner = owner;
   }

   /**
    * Used for the layout-manager types: owner is the manager and target is the observer this
    * listener was added to.
    */
   public ScrollRestoreListener(androidx.recyclerview.widget.c0_2 layoutManager, ViewTreeObserver observer, int type) {
      this.type = type;
      this.owner = layoutManager;
      this.target = observer;
   }

   @Override
   public final void onGlobalLayout() {
      switch (this.type) {
         case 1:
            int index = ((IndexProvider)this.owner).getIndex();
            ViewPager pager = (ViewPager)this.target;
            pager.u = false;
            // Jumps to the stored index with no animation.
            pager.u(index, 0, false, false);
            pager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            break;
         case 2:
            ((ViewTreeObserver)this.target).removeOnGlobalLayoutListener(this);
            // apply the pending scroll position once, then clear it
            if (((HoverGridLayoutManager)this.owner).R != -1) {
               ((HoverGridLayoutManager)this.owner).l1(((HoverGridLayoutManager)this.owner).R, ((HoverGridLayoutManager)this.owner).S);
               ((HoverGridLayoutManager)this.owner).R = -1;
               ((HoverGridLayoutManager)this.owner).S = Integer.MIN_VALUE;
            }
            break;
         case 3:
            ((ViewTreeObserver)this.target).removeOnGlobalLayoutListener(this);
            if (((HoverLinearLayoutManager)this.owner).J != -1) {
               ((HoverLinearLayoutManager)this.owner).l1(((HoverLinearLayoutManager)this.owner).J, ((HoverLinearLayoutManager)this.owner).K);
               ((HoverLinearLayoutManager)this.owner).J = -1;
               ((HoverLinearLayoutManager)this.owner).K = Integer.MIN_VALUE;
            }
            break;
         default:
            ((ViewTreeObserver)this.target).removeOnGlobalLayoutListener(this);
            if (((HoverStaggeredGridLayoutManager)this.owner).Q != -1) {
               ((HoverStaggeredGridLayoutManager)this.owner).l1(((HoverStaggeredGridLayoutManager)this.owner).Q, ((HoverStaggeredGridLayoutManager)this.owner).R);
               ((HoverStaggeredGridLayoutManager)this.owner).Q = -1;
               ((HoverStaggeredGridLayoutManager)this.owner).R = Integer.MIN_VALUE;
            }
      }

   }
}
