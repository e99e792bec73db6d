/*
 * Carries three callbacks for the album list screen, chosen by variant and reached through the
 * generic two-argument invoke. Variant 0 configures the list's BindingAdapter and registers a
 * variant 2 instance as the click handler for one child view id. Variant 1 starts the loading
 * coroutine when the StateLayout refreshes, and variant 2 turns a clicked row into an album detail
 * screen. All three share the activity passed at construction.
 */
package app.ui.handlers;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.data.model.AlbumDetail;
import com.raldeza.player.data.model.AlbumList;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.raldeza.player.ui.act.AlbumListActivity;

import java.lang.reflect.Modifier;

import app.adapter.DispatchLambda;
import app.home.UiCallbackLambda;
import app.coroutines.CoroutineLauncher;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AlbumListSetupFunction implements Function2 {
    public final int variant;
    public final AlbumListActivity activity;

    public AlbumListSetupFunction(AlbumListActivity albumListActivity, int i) {
        this.variant = i;
        this.activity = albumListActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: return invoke((BindingAdapter) obj, (RecyclerView) obj2);
            case 1: return invoke((StateLayout) obj, obj2);
            // The second argument must be a non-null Integer here, or the unboxing throws.
            default: return invoke((BindingViewHolder) obj, ((Integer) obj2).intValue());
        }
    }

    public final Unit invoke(BindingAdapter itemAdapter, RecyclerView recyclerView) {
        BindingAdapter setup = itemAdapter;
        int i = AlbumListActivity.defaultValue;
        Intrinsics.checkNotNullParameter(setup, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        AlbumListActivity albumListActivity = this.activity;
        setup.onCreate = new UiCallbackLambda(10);
        // SongEntity goes into the interface pool or the type pool depending on whether it is an
        // interface; ResIdFunction variants 2 and 3 resolve the same constant, so both branches
        // give the same result.
        if (Modifier.isInterface(SongEntity.class.getModifiers())) {
            setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ResIdFunction(2, 2));
        } else {
            setup.getTypePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ResIdFunction(2, 3));
        }
        setup.onBind = (kotlin.jvm.functions.Function1) new DispatchLambda(9);
        // Clicks on that view id come back to this class with variant 2, which opens the album
        // detail.
        setup.onClick(2131362231, new AlbumListSetupFunction(albumListActivity, 2));
        return Unit.INSTANCE;
    }

    public final Unit invoke(StateLayout stateLayout, Object obj) {
        StateLayout onRefresh = stateLayout;
        int i = AlbumListActivity.defaultValue;
        Intrinsics.checkNotNullParameter(onRefresh, "$this$onRefresh");
        AlbumListActivity albumListActivity = this.activity;
        // Hands the activity and the StateLayout to AlbumListLoadCoroutine, launched via
        // CoroutineLauncher on the activity.
        CoroutineLauncher.launch(albumListActivity, null, new AlbumListLoadCoroutine(albumListActivity, onRefresh, null), 3);
        return Unit.INSTANCE;
    }

    public final Unit invoke(BindingViewHolder itemViewHolder, int i) {
        BindingViewHolder onClick = itemViewHolder;
        int defaultValue = AlbumListActivity.defaultValue;
        Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
        Object model = onClick.getModel();
        AlbumListActivity albumListActivity = this.activity;
        // The row model must be a SongEntity; any other model type fails this cast.
        SongEntity songEntity = (SongEntity) model;
        Intent intent = new Intent(albumListActivity, (Class<?>) AlbumDetailActivity.class);
        // The album type comes from the activity's current albumListState, which must hold an
        // AlbumList when a row is clicked.
        intent.putExtra("data", new AlbumDetail(songEntity.getAlbumId(), ((AlbumList) albumListActivity.albumListState.getValue()).getType()));
        albumListActivity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
