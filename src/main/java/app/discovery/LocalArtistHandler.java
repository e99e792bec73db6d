/*
 * Callbacks for the local artist screen, selected by kind. Kind 0 takes the artist list and
 * switches the StateLayout either to content with those models or to the empty state. Kind 1 takes
 * a loading flag and shows loading only when it is true. Any other kind binds one artist row: it
 * caches an ItemArtistLocalBinding on the holder, then shows the title, a song count and the first
 * song's cover loaded through Coil. Throwables are rethrown unwrapped through sneakyThrow.
 */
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
import kotlin.collections.CollectionsKt;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;

public final class LocalArtistHandler implements Function1 {
    public final int kind;
    /**
     * The fragment whose binding holds the StateLayout and the list, and whose context formats the
     * song count.
     */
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
                    // An empty list shows the empty state without clearing the models already set.
                    if (!list.isEmpty()) {
                        ((FragmentLocalArtistBinding) localArtistFragment.getBinding()).stateLayout.showContent();
                        RecyclerView recyclerView = ((FragmentLocalArtistBinding) localArtistFragment.getBinding()).recyclerView;
                        RecyclerUtilsKt.setModels(recyclerView, list);
                    } else {
                        ((FragmentLocalArtistBinding) localArtistFragment.getBinding()).stateLayout.showEmpty();
                    }
                    return unit;
                case 1:
                    Boolean bool = (Boolean) obj;
                    // False leaves the current state alone; a null Boolean throws on unboxing.
                    if (bool.booleanValue()) {
                        ((FragmentLocalArtistBinding) localArtistFragment.getBinding()).stateLayout.showLoading();
                    }
                    return unit;
                default:
                    BindingAdapter.BindingViewHolder itemViewHolder = (BindingAdapter.BindingViewHolder) obj;
                    // Reuse the holder's cached binding, or bind the item view through the generated bind(View)
                    ViewBinding viewBinding = itemViewHolder.viewBinding;
                    ItemArtistLocalBinding itemArtistLocalBinding;
                    // Only an uncached holder is bound through reflection. A failure inside bind
                    // arrives as InvocationTargetException and leaves the row unfilled and the
                    // cache empty, so a later bind tries again.
                    if (viewBinding == null) {
                        try {
                            Object bound = ItemArtistLocalBinding.class.getMethod("bind", View.class)
                                    .invoke(null, itemViewHolder.itemView);
                            itemArtistLocalBinding = bound instanceof ItemArtistLocalBinding ? (ItemArtistLocalBinding) bound : null;
                            itemViewHolder.viewBinding = itemArtistLocalBinding;
                        } catch (InvocationTargetException e) {
                            itemArtistLocalBinding = null;
                        }
                    } else {
                        // A cached binding of another type yields null, and the row is skipped.
                        itemArtistLocalBinding = viewBinding instanceof ItemArtistLocalBinding ? (ItemArtistLocalBinding) viewBinding : null;
                    }
                    if (itemArtistLocalBinding != null) {
                        LocalArtistModel localArtistModel = (LocalArtistModel) itemViewHolder.getModel();
                        itemArtistLocalBinding.tvTitle.setText(localArtistModel.getTitle());
                        // The count string resource is formatted with the number of the artist's
                        // songs; for example, 7 songs passes 7. requireContext throws if the
                        // fragment has been detached.
                        itemArtistLocalBinding.tvNum.setText(localArtistFragment.requireContext().getString(2131951730, Integer.valueOf(localArtistModel.getList().size())));
                        ImageFilterView imageFilterView = itemArtistLocalBinding.ivArtist;
                        // The cover comes from the artist's first song. With no songs the URL is
                        // null, and the placeholder and error drawable set below stand in for a
                        // cover.
                        SongEntity songEntity = (SongEntity) CollectionsKt.firstOrNull(localArtistModel.getList());
                        String coverUrl = songEntity != null ? songEntity.getCoverUrl() : null;
                        ImageLoader imageLoader = Coil.imageLoader(imageFilterView.getContext());
                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageFilterView.getContext());
                        requestBuilder.data(coverUrl);
                        requestBuilder.target(imageFilterView);
                        requestBuilder.placeholder(2131231294);
                        requestBuilder.error(2131231294);
                        imageLoader.enqueue(requestBuilder.build());
                    }
                    return unit;
            }
        } catch (Throwable undeclared) {
            // Rethrows any throwable without wrapping, including checked reflection exceptions
            // such as NoSuchMethodException.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The erased cast lets a checked throwable pass through a method that declares none, and the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
