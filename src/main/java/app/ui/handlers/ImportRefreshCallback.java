/*
 * Two-argument callback for the import screen, chosen by type: 0 reloads into a state layout, and
 * any other type sets up the list adapter for CustomPlaylist items with its binding and click
 * handlers. Only the first argument is read in either case.
 */
package app.ui.handlers;

import com.drake.net.utils.ScopeKt;
import com.drake.statelayout.StateLayout;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.ui.act.ImportActivity;

import java.lang.reflect.Modifier;

import app.cache.DispatchLambda;
import app.player.actions.SongClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import com.drake.brv.BindingAdapter;

public final class ImportRefreshCallback implements Function2 {
   public final int type;
   public final ImportActivity activity;

   public ImportRefreshCallback(ImportActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Unit unit = Unit.INSTANCE;
      ImportActivity activity = this.activity;
      switch (this.type) {
         case 0: {
            StateLayout layout = (StateLayout) first;
            // The refresh coroutine runs in a scope from scopeNetLife tied to the activity; any
            // exception it raises lands in setCatch, which switches the layout to its error state.
            ScopeKt.scopeNetLife(activity, new ImportRefreshCoroutine(null, layout, activity)).setCatch((scope, e) -> { layout.showError(); return unit; });
            return unit;
         }
         default: {
            BindingAdapter adapter = (BindingAdapter) first;
            // interface types are registered apart from concrete classes
            if (Modifier.isInterface(CustomPlaylist.class.getModifiers())) {
               adapter.getInterfacePool().put(Reflection.getOrCreateKotlinClass(CustomPlaylist.class), new ItemTypeLambda(2, 4));
            } else {
               adapter.getTypePool().put(Reflection.getOrCreateKotlinClass(CustomPlaylist.class), new ItemTypeLambda(2, 5));
            }
            // Binding goes to DispatchLambda with the activity, and clicks on the one view id go
            // to SongClickHandler, which receives the adapter.
            adapter.onBind(new DispatchLambda(3, activity));
            adapter.onClick(2131362250, new SongClickHandler(adapter, 2));
            return unit;
         }
      }
   }
}
