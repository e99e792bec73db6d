/*
 * Observer callbacks for the local album screen. Kind 0 receives the album list and shows either
 * the filled list or the empty state, and any other kind receives a loading flag and shows the
 * loading state. Both act on the same StateLayout; a false flag changes nothing, so the next list
 * decides the state.
 */
package app.discovery;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.databinding.FragmentLocalAlbumBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.drake.brv.utils.RecyclerUtilsKt;

public final class LocalAlbumObserver implements Function1 {
    public final int kind;
    public final LocalAlbumFragment owner;

    public LocalAlbumObserver(LocalAlbumFragment local_album_fragment, int i) {
        this.kind = i;
        this.owner = local_album_fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                BaseBindingFragment fragment = this.owner;
                // An empty list shows the empty state and leaves the previous models in place.
                if (!list.isEmpty()) {
                    ((FragmentLocalAlbumBinding) fragment.getBinding()).stateLayout.showContent();
                    RecyclerView recyclerView = ((FragmentLocalAlbumBinding) fragment.getBinding()).recyclerView;
                    RecyclerUtilsKt.setModels(recyclerView, list);
                } else {
                    ((FragmentLocalAlbumBinding) fragment.getBinding()).stateLayout.showEmpty();
                }
                return Unit.INSTANCE;
            }
            default: {
                Boolean loading = (Boolean) obj;
                BaseBindingFragment fragment = this.owner;
                // Unboxing a null Boolean here throws NullPointerException.
                if (loading) {
                    ((FragmentLocalAlbumBinding) fragment.getBinding()).stateLayout.showLoading();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
