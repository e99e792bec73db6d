package app.discovery;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.data.model.LocalArtistModel;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.FragmentLocalArtistBinding;
import com.raldeza.player.databinding.ItemArtistLocalBinding;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 takes the artist list, kind 1 the loading flag, and any other kind binds one artist row.
 */
public final class LocalArtistHandler implements Function1 {
    public final int kind;
    public final LocalArtistFragment owner;

    public LocalArtistHandler(LocalArtistFragment localArtistFragment, int i) {
        this.kind = i;
        this.owner = localArtistFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            LocalArtistFragment localArtistFragment = this.owner;
            switch (this.kind) {
                case 0:
                    List list = (List) obj;
                    // A non-empty list goes to the recycler. For an empty list, i is called and
                    // the previous data stays.
                    if (!list.isEmpty()) {
                        StateLayout.h(((FragmentLocalArtistBinding) localArtistFragment.getBinding()).stateLayout);
                        RecyclerView recyclerView = ((FragmentLocalArtistBinding) localArtistFragment.getBinding()).recyclerView;
                        f5.b_2.A(recyclerView, list);
                    } else {
                        StateLayout.i(((FragmentLocalArtistBinding) localArtistFragment.getBinding()).stateLayout);
                    }
                    return unit;
                case 1:
                    Boolean bool = (Boolean) obj;
                    // A false flag makes no call.
                    if (bool.booleanValue()) {
                        StateLayout.k(((FragmentLocalArtistBinding) localArtistFragment.getBinding()).stateLayout, null, 7);
                    }
                    return unit;
                default:
                    o3.b_2 itemViewHolder = (o3.b_2) obj;
                    // Reuse the holder's cached binding, or bind the item view through the generated bind(View)
                    ViewBinding viewBinding = itemViewHolder.d;
                    ItemArtistLocalBinding itemArtistLocalBinding;
                    // A binding created here is stored in d, so later binds of the same holder
                    // reuse it. A cached binding of another type gives null and the row stays
                    // unset.
                    if (viewBinding == null) {
                        try {
                            // Only InvocationTargetException is caught. Other reflection failures
                            // reach the outer catch and are rethrown unwrapped.
                            Object bound = ItemArtistLocalBinding.class.getMethod("bind", View.class)
                                    .invoke(null, itemViewHolder.itemView);
                            itemArtistLocalBinding = bound instanceof ItemArtistLocalBinding ? (ItemArtistLocalBinding) bound : null;
                            itemViewHolder.d = itemArtistLocalBinding;
                        } catch (InvocationTargetException e) {
                            itemArtistLocalBinding = null;
                        }
                    } else {
                        itemArtistLocalBinding = viewBinding instanceof ItemArtistLocalBinding ? (ItemArtistLocalBinding) viewBinding : null;
                    }
                    if (itemArtistLocalBinding != null) {
                        LocalArtistModel localArtistModel = (LocalArtistModel) itemViewHolder.d();
                        itemArtistLocalBinding.tvTitle.setText(localArtistModel.getTitle());
                        // The count text is formatted with the size of the artist's song list, so
                        // an empty list shows 0.
                        itemArtistLocalBinding.tvNum.setText(localArtistFragment.L().getString(2131951730, Integer.valueOf(localArtistModel.getList().size())));
                        ImageFilterView imageFilterView = itemArtistLocalBinding.ivArtist;
                        SongEntity songEntity = (SongEntity) D8.m_2.j0(localArtistModel.getList());
                        // No cover URL is requested when j0 returns null.
                        String coverUrl = songEntity != null ? songEntity.getCoverUrl() : null;
                        A2.n_2 imageLoader = A2.a_2.a(imageFilterView.getContext());
                        K2.h_2 requestBuilder = new K2.h_2(imageFilterView.getContext());
                        requestBuilder.c = coverUrl;
                        requestBuilder.e(imageFilterView);
                        // The same drawable resource is passed to both c and d.
                        requestBuilder.c(2131231294);
                        requestBuilder.d(2131231294);
                        imageLoader.b(requestBuilder.a());
                    }
                    return unit;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
