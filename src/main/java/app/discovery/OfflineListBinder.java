/*
 * Callbacks for LocalListFragment's offline song list, in one Function1 class whose action field
 * picks what invoke does with its single argument. Actions 0 and 2 take song lists and fill the
 * recycler view. Actions 1 and 3 react to Boolean flags for edit mode and loading, and the default
 * binds one BindingViewHolder row. Every branch returns Unit. The row binder reads the fragment's
 * editMode at bind time, so a mode change shows only on rows bound afterwards.
 */
package app.discovery;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.FragmentLocalListBinding;
import com.raldeza.player.databinding.ItemSongOfflineBinding;
import com.raldeza.player.ui.act.OfflineActivity;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import app.coroutines.CoroutineLauncher;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.drake.brv.BindingAdapter;
import app.util.TimeFormatter;

public final class OfflineListBinder implements Function1 {

    /**
     * Meaning of each value: 0 tags, sorts and shows songs; 1 handles an edit-mode flag; 2 shows a
     * list or the empty state; 3 handles a loading flag; any other value binds a row.
     */
    public final int action;
    public final LocalListFragment fragment;

    public OfflineListBinder(LocalListFragment offlineListFragment, int i) {
        this.action = i;
        this.fragment = offlineListFragment;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (action) {

            case 0: {

                Iterable arrayList = (List) obj;

                Unit unit = Unit.INSTANCE;

                LocalListFragment offlineListFragment = this.fragment;

                Intrinsics.checkNotNullParameter(offlineListFragment, "this$0");

                RecyclerView recyclerView = ((FragmentLocalListBinding) offlineListFragment.getBinding())
                        .recyclerView;

                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");

                // A null list fails here with an exception instead of quietly showing nothing.
                Intrinsics.checkNotNull(arrayList);

                // collectionSizeOrDefault presizes the list to the input's size, or to 10 when the
                // input is not a Collection.
                ArrayList offlineSongs = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));

                for (SongEntity songItem : (Iterable<SongEntity>) arrayList) {
                    // Each song's source becomes "isOffline-" plus its title, so a song titled
                    // Rain gets "isOffline-Rain". The same objects are then collected.
                    songItem.setSource("isOffline-" + songItem.getTitle());
                    offlineSongs.add(songItem);
                }

                // Sorting runs after tagging and before setModels, so the list appears in
                // TitleComparator order with argument 1.
                CollectionsKt.sortWith(offlineSongs, new TitleComparator(1));
                // After the models are replaced, the selection count label is reset to 0 to match
                // the new list.
                RecyclerUtilsKt.setModels(recyclerView, offlineSongs);
                ((FragmentLocalListBinding) offlineListFragment.getBinding()).tvSelectNum
                        .setText(offlineListFragment.getSelectNumText(Integer.valueOf(0)));

                return unit;
            }

            case 1: {

                Boolean bool = (Boolean) obj;

                Unit unit1 = Unit.INSTANCE;

                LocalListFragment offlineListFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(offlineListFragment2, "this$0");

                // Only false acts, turning edit mode off; true leaves the current mode unchanged.
                if (!bool.booleanValue()) {
                    offlineListFragment2.setEditMode(false);
                }

                return unit1;
            }

            case 2: {

                List collection = (List) obj;

                Unit unit2 = Unit.INSTANCE;

                LocalListFragment offlineListFragment3 = this.fragment;

                Intrinsics.checkNotNullParameter(offlineListFragment3, "this$0");

                Intrinsics.checkNotNull(collection);

                OfflineActivity offlineActivity;

                // A non-empty list shows the content and makes defaultLayout visible (0, VISIBLE).
                // An empty list shows the empty state and hides defaultLayout (8, GONE).
                if (!collection.isEmpty()) {

                    View defaultLayout = ((FragmentLocalListBinding) offlineListFragment3.getBinding()).defaultLayout;

                    Intrinsics.checkNotNullExpressionValue(defaultLayout, "defaultLayout");

                    defaultLayout.setVisibility(0);

                    ((FragmentLocalListBinding) offlineListFragment3.getBinding()).stateLayout.showContent();

                    RecyclerView recyclerView2 = ((FragmentLocalListBinding) offlineListFragment3.getBinding()).recyclerView;

                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");

                    // The list goes to setModels as received; unlike action 0, it is neither
                    // tagged nor sorted.
                    RecyclerUtilsKt.setModels(recyclerView2, collection);

                } else {

                    ((FragmentLocalListBinding) offlineListFragment3.getBinding()).stateLayout.showEmpty();

                    View defaultLayout2 = ((FragmentLocalListBinding) offlineListFragment3.getBinding()).defaultLayout;
                    Intrinsics.checkNotNullExpressionValue(defaultLayout2, "defaultLayout");

                    defaultLayout2.setVisibility(8);
                }

                androidx.fragment.app.FragmentActivity host = offlineListFragment3.getActivity();

                offlineActivity = null;

                // Only an OfflineActivity host receives the count. Any other host, or a null
                // activity when the fragment is detached, is skipped.
                if (host instanceof OfflineActivity) {
                    offlineActivity = (OfflineActivity) host;
                }

                boolean instanceInfo2 = offlineActivity != null;

                // report the song count to the hosting activity
                if (instanceInfo2) {

                    OfflineActivity offlineActivity2 = offlineActivity;
                    androidx.lifecycle.MutableLiveData mutableLiveData = offlineActivity2.getLocalSongs();

                    // The value posted is the list size, so an empty list reports 0.
                    if (mutableLiveData != null)
                        mutableLiveData.setValue(collection.size());
                }

                return unit2;
            }

            case 3: {
                Boolean bool3 = (Boolean) obj;
                Unit unit3 = Unit.INSTANCE;

                LocalListFragment offlineListFragment4 = this.fragment;

                Intrinsics.checkNotNullParameter(offlineListFragment4, "this$0");

                // Only true shows the loading state; false does nothing here, and action 2 is what
                // switches the state layout to content or to the empty view.
                if (bool3.booleanValue()) {
                    ((FragmentLocalListBinding) offlineListFragment4.getBinding()).stateLayout.showLoading();
                }

                return unit3;
            }

            default: {

                BindingAdapter.BindingViewHolder itemViewHolder = (BindingAdapter.BindingViewHolder) obj;
                Unit unit4 = Unit.INSTANCE;
                LocalListFragment offlineListFragment5 = this.fragment;

                Intrinsics.checkNotNullParameter(offlineListFragment5, "this$0");

                Intrinsics.checkNotNullParameter(itemViewHolder, "$this$onBind");

                ItemSongOfflineBinding offlineBinding;

                // viewBinding caches the row's binding on the holder, so the reflective lookup
                // below runs only while that cache is empty, and later binds reuse it.
                ViewBinding vb = itemViewHolder.viewBinding;

                // bind lazily through the generated static bind(View) method
                if (vb == null) {
                    try {
                        // Calls the static ItemSongOfflineBinding.bind(View) reflectively, with a
                        // null receiver because the method is static.
                        Object bind = ItemSongOfflineBinding.class.getMethod("bind", View.class).invoke(null, itemViewHolder.itemView);
                        offlineBinding = bind instanceof ItemSongOfflineBinding ? (ItemSongOfflineBinding) bind : null;
                        itemViewHolder.viewBinding = offlineBinding;
                    } catch (InvocationTargetException e) {
                        // If bind itself throws, the binding stays null and the row is left
                        // unbound; the cache is not set, so the next bind tries again.
                        offlineBinding = null;
                    } catch (NoSuchMethodException | IllegalAccessException e) {
                        // A missing or inaccessible bind method is passed on unchanged through
                        // rethrow.
                        throw rethrow(e);
                    }
                } else {
                    // A cached binding of another type yields null, and then the row is not bound.
                    offlineBinding = vb instanceof ItemSongOfflineBinding ? (ItemSongOfflineBinding) vb : null;
                }

                if (offlineBinding != null) {

                    SongEntity songItem = (SongEntity) itemViewHolder.getModel();
                    ImageFilterView imageFilterView = offlineBinding.ivImage;

                    Intrinsics.checkNotNullExpressionValue(imageFilterView, "ivImage");

                    String cover = songItem.getCoverUrl();

                    ImageLoader imageLoader = Coil.imageLoader(imageFilterView.getContext());
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageFilterView.getContext());
                    requestBuilder.data(cover);
                    requestBuilder.target(imageFilterView);
                    // The same drawable serves as placeholder and error image, so the row shows it
                    // both while the cover loads and when loading fails.
                    requestBuilder.error(2131231296);
                    requestBuilder.placeholder(2131231296);
                    imageLoader.enqueue(requestBuilder.build());

                    View ivMark5 = offlineBinding.ivMark;
                    Intrinsics.checkNotNullExpressionValue(ivMark5, "ivMark");
                    ivMark5.setVisibility(0);

                    offlineBinding.tvTitle.setText(songItem.getTitle());

                    View ivSelect = offlineBinding.ivSelect;
                    Intrinsics.checkNotNullExpressionValue(ivSelect, "ivSelect");

                    // The select view shows only in edit mode (0 VISIBLE, 8 GONE), and its
                    // selected state mirrors the song's flag.
                    ivSelect.setVisibility(offlineListFragment5.editMode ? 0 : 8);
                    offlineBinding.ivSelect.setSelected(songItem.getSelected());

                    long duration3 = songItem.getDuration();

                    // A zero duration shows the artist alone; otherwise the text is the artist, a
                    // middle dot, then TimeFormatter's text for the duration.
                    if (duration3 == 0L) {
                        offlineBinding.tvArtist.setText(songItem.getArtistName());
                    } else {

                        offlineBinding.tvArtist.setText(songItem.getArtistName() + "·" + TimeFormatter.formatDuration(duration3));
                    }

                    View itemView10 = itemViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView10, "itemView");

                    // Starts OfflineSongBindingCoroutine for this song and binding through
                    // CoroutineLauncher.launchInView on the item view.
                    CoroutineLauncher.launchInView(itemView10, new OfflineSongBindingCoroutine(songItem, offlineBinding, null));
                }
                return unit4;
            }
        }
    }

    /**
     * Throws the given Throwable without wrapping it; the cast to T is unchecked, so a checked
     * exception gets past the compiler. The RuntimeException return type only lets callers write
     * throw rethrow(e), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
