/*
 * Four observers and binders for the offline download fragment, chosen by lambdaId. Id 0 takes a
 * Boolean and leaves edit mode when it is false. Id 1 stores the media ids of songs flagged new in
 * a playlist into the fragment's songList; id 3 reads that list to show a red dot on matching
 * rows. Id 2 receives the full song list. It either starts a refresh coroutine or shows the empty
 * state, and then publishes the count to the host activity. Id 3 is the bind handler that fills
 * one song row.
 */
package app.discovery;

import com.drake.net.utils.ScopeKt;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.R;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongOfflineBinding;
import com.raldeza.player.ui.act.OfflineActivity;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.TimeFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;

public final class OfflineObserver implements Function1 {
    // Selects which callback body runs: edit mode, new songs, song list, or item binding.
    public final int lambdaId;
    public final OfflineDownloadFragment fragment;

    public OfflineObserver(OfflineDownloadFragment offlineDownloadFragment, int i) {
        this.lambdaId = i;
        this.fragment = offlineDownloadFragment;
    }

    @Override
    public final Object invoke(Object argument) {
        Object obj;
        switch (this.lambdaId) {
            case 0:
                OfflineDownloadFragment offlineDownloadFragment = this.fragment;
                Boolean it = (Boolean) argument;
                Intrinsics.checkNotNullParameter(offlineDownloadFragment, "this$0");
                // A true value is ignored; only false turns edit mode off.
                if (!it.booleanValue()) {
                    offlineDownloadFragment.setEditMode(false);
                }
                return Unit.INSTANCE;
            case 1:
                OfflineDownloadFragment offlineDownloadFragment2 = this.fragment;
                CustomPlaylist it2 = (CustomPlaylist) argument;
                Intrinsics.checkNotNullParameter(offlineDownloadFragment2, "this$0");
                // A null playlist or a null song list leaves songList untouched.
                if (it2 != null) {
                    Iterable songs = it2.getSongs();
                    if (songs != null) {
                        ArrayList arrayList = new ArrayList();
                        // For example, songs A (new), B (not new) and C (new) give the id list [A,
                        // C], in playlist order.
                        for (Object element : songs) {
                            SongEntity songEntity = (SongEntity) element;
                            if (songEntity.isNew()) {
                                arrayList.add(element);
                            }
                        }
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                        Iterator it3 = arrayList.iterator();
                        while (it3.hasNext()) {
                            SongEntity song = (SongEntity) it3.next();
                            arrayList2.add(song.getMediaId());
                        }
                        ArrayList arrayList3 = (ArrayList) CollectionsKt.toMutableList(arrayList2);
                        ArrayList arrayList4 = arrayList3;
                        // songList is assigned only while it is empty. After the first non-empty
                        // result, later playlists no longer change which rows get a red dot. An
                        // empty result only replaces an empty list, so a later playlist can still
                        // fill it.
                        if (offlineDownloadFragment2.songList.isEmpty()) {
                            offlineDownloadFragment2.songList = arrayList4;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                OfflineDownloadFragment offlineDownloadFragment3 = this.fragment;
                List it4 = (List) argument;
                Intrinsics.checkNotNullParameter(offlineDownloadFragment3, "this$0");
                // A null list throws here, before either branch runs and before the count is
                // updated.
                Intrinsics.checkNotNull(it4);
                if (!it4.isEmpty()) {
                    // scopeLife binds the refresh coroutine to the fragment's lifecycle.
                    ScopeKt.scopeLife(offlineDownloadFragment3, new RefreshSongListCoroutine(offlineDownloadFragment3, it4, null));
                } else {
                    // For an empty list, this shows the state layout's empty view, hides
                    // defaultLayout and clears the adapter models so no old rows remain.
                    offlineDownloadFragment3.getBinding().state.showEmpty();
                    View defaultLayout = offlineDownloadFragment3.getBinding().defaultLayout;
                    Intrinsics.checkNotNullExpressionValue(defaultLayout, "defaultLayout");
                    defaultLayout.setVisibility(8);
                    RecyclerView recyclerView = offlineDownloadFragment3.getBinding().recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    RecyclerUtilsKt.setModels(recyclerView, CollectionsKt.emptyList());
                }
                // The count is posted in both branches, so an empty list reports 0. It is skipped
                // when the host activity is not an OfflineActivity or its LiveData is null.
                FragmentActivity fragmentActivity = offlineDownloadFragment3.getActivity();
                OfflineActivity offlineActivity = fragmentActivity instanceof OfflineActivity ? (OfflineActivity) fragmentActivity : null;
                if (offlineActivity != null) {
                    androidx.lifecycle.MutableLiveData songCount = offlineActivity.getOfflineSongs();
                    if (songCount != null) {
                        // LiveData.setValue must run on the main thread, so this observer has to
                        // be invoked there.
                        songCount.setValue(Integer.valueOf(it4.size()));
                    }
                }
                return Unit.INSTANCE;
            default:
                OfflineDownloadFragment offlineDownloadFragment4 = this.fragment;
                BindingAdapter.BindingViewHolder onBind = (BindingAdapter.BindingViewHolder) argument;
                Intrinsics.checkNotNullParameter(offlineDownloadFragment4, "this$0");
                Intrinsics.checkNotNullParameter(onBind, "$this$onBind");
                // The row binding is cached on the holder. The first bind creates it by calling
                // ItemSongOfflineBinding.bind(View) reflectively, and later binds reuse it.
                ViewBinding currentBinding = onBind.viewBinding;
                if (currentBinding == null) {
                    try {
                        Object invoke = ItemSongOfflineBinding.class.getMethod("bind", View.class).invoke(null, onBind.itemView);
                        if (!(invoke instanceof ItemSongOfflineBinding)) {
                            invoke = null;
                        }
                        ItemSongOfflineBinding itemSongOfflineBinding = (ItemSongOfflineBinding) invoke;
                        onBind.viewBinding = itemSongOfflineBinding;
                        obj = itemSongOfflineBinding;
                    } catch (InvocationTargetException e) {
                        obj = null;
                    } catch (ReflectiveOperationException e) {
                        throw rethrow(e);
                    }
                } else {
                    // A cached binding of another type is treated as absent, and nothing is bound.
                    if (!(currentBinding instanceof ItemSongOfflineBinding)) {
                        currentBinding = null;
                    }
                    obj = (ItemSongOfflineBinding) currentBinding;
                }
                ItemSongOfflineBinding binding = (ItemSongOfflineBinding) obj;
                if (binding != null) {
                    SongEntity model = (SongEntity) onBind.getModel();
                    ImageFilterView ivImage = binding.ivImage;
                    Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
                    String coverUrl = model.getCoverUrl();
                    // The cover is loaded through Coil's shared loader, with default_art shown
                    // while it loads and if the load fails.
                    ImageLoader imageLoader = Coil.imageLoader(ivImage.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(ivImage.getContext());
                    builder.data(coverUrl);
                    builder.target(ivImage);
                    builder.error(R.drawable.default_art);
                    builder.placeholder(R.drawable.default_art);
                    imageLoader.enqueue(builder.build());
                    binding.tvTitle.setText(model.getTitle());
                    View ivSelect = binding.ivSelect;
                    Intrinsics.checkNotNullExpressionValue(ivSelect, "ivSelect");
                    // The selection mark is visible only in edit mode. Its selected state is set
                    // from the model on every bind, so a reused row does not keep an earlier
                    // check.
                    ivSelect.setVisibility(offlineDownloadFragment4.editMode ? 0 : 8);
                    binding.ivSelect.setSelected(model.getSelected());
                    // A zero duration shows the artist alone. Otherwise the artist and the
                    // formatted duration are joined by character 183, a middle dot.
                    if (model.getDuration() == 0) {
                        binding.tvArtist.setText(model.getArtistName());
                    } else {
                        binding.tvArtist.setText(model.getArtistName() + (char) 183 + TimeFormatter.formatDuration(model.getDuration()));
                    }
                    View redDot = binding.redDot;
                    Intrinsics.checkNotNullExpressionValue(redDot, "redDot");
                    // The red dot marks songs whose media id is in songList, which the id 1 branch
                    // fills.
                    redDot.setVisibility(offlineDownloadFragment4.songList.contains(model.getMediaId()) ? 0 : 8);
                    View itemView = onBind.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    // A SongClickCoroutine for this model and binding is started in a scope bound
                    // to the row view.
                    ScopeKt.scopeNetLife(itemView, new SongClickCoroutine(model, binding, null));
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
