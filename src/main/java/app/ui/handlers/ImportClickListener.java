/*
 * Click handler for the import screen, chosen by type: 0 goes back, and any other value starts the
 * playlist import coroutine in a scope from scopeNetLife bound to the activity. Each click is
 * debounced by keeping the last accepted time in the view's tag.
 */
package app.ui.handlers;

import com.drake.net.utils.ScopeKt;
import android.view.View;
import android.widget.TextView;

import com.raldeza.player.ui.act.ImportActivity;

public final class ImportClickListener implements View.OnClickListener {
   public final int type;
   public final TextView view;
   public final ImportActivity activity;

   public ImportClickListener(TextView view, ImportActivity activity, int type) {
      this.type = type;
      this.view = view;
      this.activity = activity;
   }

   @Override
   public final void onClick(View clicked) {
      ImportActivity activity = this.activity;
      View clickedView = this.view;
      switch (this.type) {
         case 0: {
            long currentTimeMillis = System.currentTimeMillis();
            Object tag = clickedView.getTag();
            // A tag that is missing or not a Long counts as 0, so the first click passes.
            Long lastClickTime = tag instanceof Long ? (Long) tag : null;
            // ignore repeated clicks within 800 ms
            if (currentTimeMillis - (lastClickTime != null ? lastClickTime : 0L) > 800L) {
               clickedView.setTag(currentTimeMillis);
               activity.onBackPressed();
            }
            return;
         }
         default: {
            long currentTimeMillis = System.currentTimeMillis();
            Object tag = clickedView.getTag();
            Long lastClickTime = tag instanceof Long ? (Long) tag : null;
            if (currentTimeMillis - (lastClickTime != null ? lastClickTime : 0L) > 800L) {
               clickedView.setTag(currentTimeMillis);
               // The coroutine gets the activity and a null second argument; a tap within 800 ms
               // of an accepted one starts no second import.
               ScopeKt.scopeNetLife(activity, new ImportPlaylistsCoroutine2(activity, null));
            }
            return;
         }
      }
   }
}
