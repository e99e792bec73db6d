package app.discovery;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.data.model.SongEntity;

import java.lang.reflect.Modifier;

import app.playlist.ui.SongMenuPopup;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * With action 0 it configures the offline list adapter; any other value handles a row click.
 */
public final class OfflineSetupAction implements Function2 {
    public final int action;

    public final OfflineListFragment fragment;

    public OfflineSetupAction(OfflineListFragment offlineListFragment, int i) {

        this.action = i;
        this.fragment = offlineListFragment;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (action) {

            case 0: {

                o3.d_2 init = (o3.d_2) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                Unit unit1 = Unit.INSTANCE;

                OfflineListFragment offlineListFragment1 = this.fragment;

                Intrinsics.checkNotNullParameter(offlineListFragment1, "this$0");

                Intrinsics.checkNotNullParameter(init, "$this$setup");

                Intrinsics.checkNotNullParameter(recyclerView, "it");

                // Stable ids are turned on before any item type or callback is registered.
                init.setHasStableIds(true);

                // interface types and class types are registered in separate pools
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {

                    init.q.put(R8.v_2.a(SongEntity.class), new ItemTypeInfo(2, 28));

                } else {

                    init.p.put(R8.v_2.a(SongEntity.class), new ItemTypeInfo(2, 29));
                }

                // Action 4 falls to the binder's default branch, which binds each song row.
                init.m = new OfflineListBinder(offlineListFragment1, 4);

                init.i(2131362248, new ViewActionHandler(8, offlineListFragment1, init));

                // The second click target reuses this class with action 1, which goes to the
                // default branch below.
                init.i(2131362274, new OfflineSetupAction(offlineListFragment1, 1));

                return unit1;
            }

            default: {
                o3.b_2 holder = (o3.b_2) obj;
                Unit unit = Unit.INSTANCE;
                OfflineListFragment offlineListFragment = this.fragment;

                Intrinsics.checkNotNullParameter(offlineListFragment, "this$0");

                Intrinsics.checkNotNullParameter(holder, "$this$onClick");

                // the song menu is only offered outside edit mode
                if (!offlineListFragment.editMode) {

                    // The clicked row's item is cast to SongEntity; the menu is built for that
                    // song.
                    SongEntity songItem = (SongEntity) holder.d();
                    DialogConfig maiConfig = new DialogConfig();
                    maiConfig.e = maiConfig.d = Boolean.TRUE;

                    maiConfig.b = false;
                    maiConfig.c = false;

                    SongMenuPopup songMenuPopup = new SongMenuPopup(holder.b, songItem, false);

                    songMenuPopup.a = maiConfig;
                    songMenuPopup.v();

                }
                return unit;
            }
        }
    }
}
