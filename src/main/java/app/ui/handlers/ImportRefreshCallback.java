package app.ui.handlers;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.ui.act.ImportActivity;

import java.lang.reflect.Modifier;

import app.cache.DispatchLambda;
import app.player.actions.SongClickHandler;

/**
 * Type 0 starts the refresh coroutine for the given StateLayout. Any other type sets up the
 * adapter's item type for CustomPlaylist and its click handling.
 */
public final class ImportRefreshCallback implements Q8.c_2 {
   public final int type;
   public final ImportActivity activity;

   public ImportRefreshCallback(ImportActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object h(Object first, Object second) {
      C8.B_2 unit = C8.B_2.a;
      ImportActivity activity = this.activity;
      switch (this.type) {
         case 0: {
            StateLayout layout = (StateLayout) first;
            // The G8.b_2 built from the same layout and activity is stored in field a of the value
            // returned by this launch.
            F3.c_2.d(activity, null, new ImportRefreshCoroutine(null, layout, activity), 3).a = new G8.b_2(4, layout, activity);
            return unit;
         }
         default: {
            o3.d_2 adapter = (o3.d_2) first;
            // interface types are registered apart from concrete classes
            if (Modifier.isInterface(CustomPlaylist.class.getModifiers())) {
               adapter.q.put(R8.v_2.a(CustomPlaylist.class), new ItemTypeLambda(2, 4));
            } else {
               adapter.p.put(R8.v_2.a(CustomPlaylist.class), new ItemTypeLambda(2, 5));
            }
            adapter.m = new DispatchLambda(3, activity);
            adapter.i(2131362250, new SongClickHandler(adapter, 2));
            return unit;
         }
      }
   }
}
