/*
 * Function2 callbacks for LocalListFragment's recycler adapter. Action 0 is the setup block: it
 * enables stable ids, registers SongEntity as an item type, and installs OfflineListBinder's row
 * binder and two click handlers. Any other action is the row click handler that action 0 installs,
 * which opens a SongMenuPopup for the clicked song.
 */
package app.discovery;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.data.model.SongEntity;

import java.lang.reflect.Modifier;

import app.playlist.ui.SongMenuPopup;
import app.coroutine.ViewActionHandler;
import dialog.DialogConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.drake.brv.BindingAdapter;

public final class OfflineSetupAction implements Function2 {
    /**
     * 0 configures the adapter; any other value handles a row click.
     */
    public final int action;

    public final LocalListFragment fragment;

    public OfflineSetupAction(LocalListFragment offlineListFragment, int i) {

        this.action = i;
        this.fragment = offlineListFragment;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (action) {

            case 0: {

                BindingAdapter init = (BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                Unit unit1 = Unit.INSTANCE;

                LocalListFragment offlineListFragment1 = this.fragment;

                Intrinsics.checkNotNullParameter(offlineListFragment1, "this$0");

                Intrinsics.checkNotNullParameter(init, "$this$setup");

                Intrinsics.checkNotNullParameter(recyclerView, "it");

                // Stable ids are switched on before any type is registered or any models are set.
                init.setHasStableIds(true);

                // interface types and class types are registered in separate pools
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {

                    // Both branches register the same SongEntity class, and the second
                    // ItemTypeInfo argument differs: 28 in the interface pool, 29 in the type
                    // pool.
                    init.getInterfacePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemTypeInfo(2, 28));

                } else {

                    init.getTypePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemTypeInfo(2, 29));
                }

                // Action 4 falls to OfflineListBinder's default branch, which binds each row.
                init.onBind(new OfflineListBinder(offlineListFragment1, 4));

                // Two child view ids get click handlers: the first goes to ViewActionHandler with
                // code 8 and the adapter, and the second comes back to this class with action 1.
                init.onClick(2131362248, new ViewActionHandler(8, offlineListFragment1, init));

                init.onClick(2131362274, new OfflineSetupAction(offlineListFragment1, 1));

                return unit1;
            }

            default: {
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) obj;
                Unit unit = Unit.INSTANCE;
                LocalListFragment offlineListFragment = this.fragment;

                Intrinsics.checkNotNullParameter(offlineListFragment, "this$0");

                Intrinsics.checkNotNullParameter(holder, "$this$onClick");

                // the song menu is only offered outside edit mode
                if (!offlineListFragment.editMode) {

                    // The holder's model is cast to SongEntity, the only type registered in setup.
                    SongEntity songItem = (SongEntity) holder.getModel();
                    DialogConfig maiConfig = new DialogConfig();
                    // Touching outside or pressing back dismisses the popup, and the shadow and
                    // blur backgrounds are off.
                    maiConfig.isDismissOnTouchOutside = maiConfig.isDismissOnBackPressed = Boolean.TRUE;

                    maiConfig.hasShadowBg = false;
                    maiConfig.hasBlurBg = false;

                    SongMenuPopup songMenuPopup = new SongMenuPopup(holder.getContext(), songItem, false);

                    // The config is assigned before show, so it applies to this showing.
                    songMenuPopup.popupInfo = maiConfig;
                    songMenuPopup.show();

                }
                return unit;
            }
        }
    }
}
