/*
 * Setup callbacks for the mood list screen, chosen by kind. Kind 0 starts a coroutine that loads
 * the list for the given StateLayout. Kind 1 configures the page's BindingAdapter: it registers
 * item types for song and album models, installs kind 2 as the hook run when an item is created, a
 * DispatchLambda as the bind hook and kind 3 as a click handler. Kind 2 builds the nested album
 * list or the paged song grid inside a newly created item, and any other kind downloads the tapped
 * song group. Every throwable is rethrown unchanged through sneakyThrow.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.brv.BindingAdapter;
import com.drake.statelayout.StateLayout;
import com.raldeza.player.data.model.AlbumModel;
import com.raldeza.player.data.model.SongModel;
import com.raldeza.player.databinding.ItemAlbumRecyBinding;
import com.raldeza.player.databinding.ItemSongRecyHomeBinding;
import com.raldeza.player.ui.act.MoodListActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.util.SpacingDecoration;
import app.home.UiCallbackLambda;
import app.coroutines.CoroutineLauncher;
import app.adapter.DispatchLambda;
import app.util.CommonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import com.drake.brv.utils.RecyclerUtilsKt;

public final class MoodListSetupLambda implements Function2 {
    public final int kind;
    public final MoodListActivity activity;

    public MoodListSetupLambda(MoodListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            Unit unit = Unit.INSTANCE;
            MoodListActivity moodListActivity = this.activity;
            switch (this.kind) {
                case 0:
                    StateLayout stateLayout = (StateLayout) obj;
                    // Loading runs in a launched coroutine, so this callback returns Unit without
                    // waiting for it.
                    CoroutineLauncher.launch(moodListActivity, null, new MoodListLoader(moodListActivity, stateLayout, null), 3);
                    return unit;
                case 1:
                    BindingAdapter bindingAdapter = (BindingAdapter) obj;
                    // BRV keeps interface types in a separate pool matched by instanceof and
                    // concrete classes in the type pool matched by exact class. The modifier check
                    // puts each model class in the pool that will find it.
                    if (Modifier.isInterface(SongModel.class.getModifiers())) {
                        bindingAdapter.getInterfacePool().put(Reflection.getOrCreateKotlinClass(SongModel.class), new ViewTypeDescriptor(2, 8));
                    } else {
                        bindingAdapter.getTypePool().put(Reflection.getOrCreateKotlinClass(SongModel.class), new ViewTypeDescriptor(2, 9));
                    }
                    if (Modifier.isInterface(AlbumModel.class.getModifiers())) {
                        bindingAdapter.getInterfacePool().put(Reflection.getOrCreateKotlinClass(AlbumModel.class), new ViewTypeDescriptor(2, 10));
                    } else {
                        bindingAdapter.getTypePool().put(Reflection.getOrCreateKotlinClass(AlbumModel.class), new ViewTypeDescriptor(2, 11));
                    }
                    // onCreate runs when a view holder is created, so the nested lists are built
                    // once per holder and reused across later binds.
                    bindingAdapter.onCreate = new MoodListSetupLambda(moodListActivity, 2);
                    bindingAdapter.onBind(new DispatchLambda(21));
                    // Taps on the view with this id inside an item go to kind 3, the default
                    // branch, which downloads that item's songs.
                    bindingAdapter.onClick(2131362064, new MoodListSetupLambda(moodListActivity, 3));
                    return unit;
                case 2:
                    BindingViewHolder itemViewHolder = (BindingViewHolder) obj;
                    ViewBinding viewBinding = itemViewHolder.viewBinding;
                    ItemAlbumRecyBinding itemAlbumRecyBinding;
                    // The binding is made on first use by calling the generated static bind(View)
                    // through reflection, then cached on the holder. If bind throws, the result is
                    // treated as absent and this part is skipped.
                    if (viewBinding == null) {
                        try {
                            Object obj3 = ItemAlbumRecyBinding.class.getMethod("bind", View.class).invoke(null, itemViewHolder.itemView);
                            itemAlbumRecyBinding = (ItemAlbumRecyBinding) (!(obj3 instanceof ItemAlbumRecyBinding) ? null : obj3);
                            itemViewHolder.viewBinding = itemAlbumRecyBinding;
                        } catch (InvocationTargetException unused) {
                            itemAlbumRecyBinding = null;
                        }
                    } else {
                        // A cached binding of another type gives null here, so only album rows get
                        // the horizontal album list.
                        itemAlbumRecyBinding = (ItemAlbumRecyBinding) (!(viewBinding instanceof ItemAlbumRecyBinding) ? null : viewBinding);
                    }
                    if (itemAlbumRecyBinding != null) {
                        RecyclerView rv = itemAlbumRecyBinding.recyAlbum;
                        // Album rows use a horizontal linear list with spacing between items and
                        // none at the outer edges.
                        RecyclerUtilsKt.linear(rv, 0);
                        Context context = rv.getContext();
                        SpacingDecoration spacingDecoration = new SpacingDecoration(context);
                        spacingDecoration.setItemSpacing(2);
                        spacingDecoration.setIncludeEdge(false);
                        spacingDecoration.setSetIncludeOffsets(true);
                        spacingDecoration.setupForGrid(15);
                        rv.addItemDecoration(spacingDecoration);
                        RecyclerUtilsKt.setup(rv, new MoodAlbumLambda(itemAlbumRecyBinding, moodListActivity, 1));
                    }
                    ViewBinding viewBinding2 = itemViewHolder.viewBinding;
                    ItemSongRecyHomeBinding itemSongRecyHomeBinding = null;
                    // When the album lookup above cached an album binding, this check finds it and
                    // skips the song setup. A failed album bind leaves the holder empty, so the
                    // song bind is tried next, and each holder ends up with at most one of the two
                    // layouts.
                    if (viewBinding2 == null) {
                        try {
                            Object obj4 = ItemSongRecyHomeBinding.class.getMethod("bind", View.class).invoke(null, itemViewHolder.itemView);
                            itemSongRecyHomeBinding = (ItemSongRecyHomeBinding) (!(obj4 instanceof ItemSongRecyHomeBinding) ? null : obj4);
                            itemViewHolder.viewBinding = itemSongRecyHomeBinding;
                        } catch (InvocationTargetException unused2) {
                        }
                    } else if (viewBinding2 instanceof ItemSongRecyHomeBinding) {
                        itemSongRecyHomeBinding = (ItemSongRecyHomeBinding) viewBinding2;
                    }
                    if (itemSongRecyHomeBinding != null) {
                        Group downloadGroup = itemSongRecyHomeBinding.downloadGroup;
                        // INVISIBLE hides the download group while keeping its space. The songs
                        // are laid out as a horizontal grid with 4 spans, and a PagerSnapHelper
                        // makes each fling settle on one position.
                        downloadGroup.setVisibility(4);
                        itemSongRecyHomeBinding.recySong.setHasFixedSize(true);
                        RecyclerView recySong = itemSongRecyHomeBinding.recySong;
                        RecyclerUtilsKt.grid(recySong, 4, 0);
                        RecyclerUtilsKt.setup(recySong, new UiCallbackLambda(17));
                        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(itemSongRecyHomeBinding.recySong);
                    }
                    return unit;
                default:
                    BindingViewHolder itemViewHolder2 = (BindingViewHolder) obj;
                    SongModel songModel = (SongModel) itemViewHolder2.getModel();
                    // The download label joins the mood prefix, the title and the song count; a
                    // title Chill with 12 songs gives mood-Chill-12.
                    CommonKt.confirmAndDownload(moodListActivity, songModel.getList(), "mood-" + songModel.getTitle() + "-" + songModel.getList().size());
                    return unit;
            }
        } catch (Throwable thrown) {
            // Kotlin callers expect no checked exceptions, so anything caught here, including
            // reflection failures, is rethrown as it is rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
