/*
 * Observes two streams for LocalSongFragment and drives its StateLayout. Kind 0 receives the song
 * list and either shows content with those models or shows the empty view. Other kinds receive a
 * loading flag.
 */
package app.discovery;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.databinding.FragmentLocalSongBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.utils.RecyclerUtilsKt;

public final class LocalSongObserver implements Function1 {
    public final int kind;
    public final LocalSongFragment owner;

    public LocalSongObserver(LocalSongFragment localSongFragment, int i) {
        this.kind = i;
        this.owner = localSongFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Typed as BaseBindingFragment, so each branch casts getBinding to
        // FragmentLocalSongBinding.
        BaseBindingFragment baseFragment = this.owner;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // A null list fails here, before any state change.
                Intrinsics.checkNotNull(list);
                // Content is shown before the models are set. An empty list leaves the recycler's
                // previous models untouched and only switches to the empty view.
                if (!list.isEmpty()) {
                    ((FragmentLocalSongBinding) baseFragment.getBinding()).stateLayout.showContent();
                    RecyclerView recyclerView = ((FragmentLocalSongBinding) baseFragment.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    RecyclerUtilsKt.setModels(recyclerView, list);
                } else {
                    ((FragmentLocalSongBinding) baseFragment.getBinding()).stateLayout.showEmpty();
                }
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // Only true changes the layout. False leaves whatever state the list branch last
                // chose.
                if (bool.booleanValue()) {
                    ((FragmentLocalSongBinding) baseFragment.getBinding()).stateLayout.showLoading();
                }
                return unit;
        }
    }
}
