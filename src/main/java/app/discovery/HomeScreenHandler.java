/*
 * Dispatches the discovery screen's list callbacks: adapter setup, per-holder creation and item
 * clicks, choosing the behaviour by the index given at construction. Branch 6 sets up the outer
 * adapter. It registers each row model class, makes branch 7 the create step and branches 0, 1, 2,
 * 8 and 9 the click handlers. Branch 7 binds each new holder to its layout, and for the recent row
 * it sets up a nested list through branch 3, whose clicks go to branches 4 and 5. Click branches
 * play songs, start coroutines or open activities, and several log a Firebase Analytics event.
 * Every path returns Unit, and any exception, checked or not, is rethrown unchanged.
 */
package app.discovery;

import app.ui.handlers.FunctionObserverAdapter;
import app.ui.handlers.ViewTypeDescriptor;
import app.adapter.DeviceInfo;
import app.adapter.DispatchLambda;
import app.callbacks.HomeHistoryObserver;
import app.core.AppContext;
import app.coroutines.CoroutineLauncher;
import app.decode.DispatchingSupplier;
import app.home.AppPrefs;
import app.home.UiCallbackLambda;
import app.log.ErrorLogger;
import app.player.actions.PlaylistDetailCoroutine;
import app.playlist.ui.ConfirmDialog;
import binders.AdapterHelper;
import app.util.CommonKt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.AlbumDetail;
import com.raldeza.player.data.model.AlbumList;
import com.raldeza.player.data.model.AlbumModel;
import com.raldeza.player.data.model.BigAlbumModel;
import com.raldeza.player.data.model.ChartsHomeHeader;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.HomeRecentFooter;
import com.raldeza.player.data.model.HomeRecentModel;
import com.raldeza.player.data.model.PlaylistType;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.model.SongModel;
import com.raldeza.player.databinding.ItemAlbumRecyBigBinding;
import com.raldeza.player.databinding.ItemAlbumRecyBinding;
import com.raldeza.player.databinding.ItemChartHomeBinding;
import com.raldeza.player.databinding.ItemHomeRecentRecyBinding;
import com.raldeza.player.databinding.ItemSongRecyHomeBinding;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.raldeza.player.ui.act.AlbumListActivity;
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity;
import com.raldeza.player.ui.act.ImportActivity;
import com.raldeza.player.ui.act.LikedListActivity;
import com.raldeza.player.ui.act.OfflineActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import com.drake.brv.BindingAdapter;
import com.drake.brv.DefaultDecoration;
import com.drake.brv.annotaion.DividerOrientation;
import com.drake.brv.utils.RecyclerUtilsKt;

/**
 * Implements the two-argument Kotlin function type, so one class can be passed wherever the list
 * library expects a click, setup or create callback. Arguments are cast inside each branch, so a
 * branch handed the wrong argument types fails with ClassCastException.
 */
public final class HomeScreenHandler implements Function2 {
    /**
     * Chooses the branch that invoke runs and is fixed per instance. Indices 0 to 8 have their own
     * case, and any other value, such as the 9 used for one album click, runs the code after the
     * switch.
     */
    public final int index;
    /**
     * Used directly on each call, so context, activity and view lifecycle owner are fetched when
     * the callback fires. The require getters and getViewLifecycleOwner throw if the fragment is
     * detached or has no view at that moment.
     */
    public final DiscoveryFragment fragment;

    public HomeScreenHandler(DiscoveryFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        try {
            // Every branch returns this same Unit value, so callers get no other result.
            Unit result = Unit.INSTANCE;
            DiscoveryFragment fragment = this.fragment;
            switch (index) {
                case 0: {
                    BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) arg1;
                    // Unboxing arg2 throws NullPointerException if it is null. The position itself
                    // is not used afterwards.
                    int index = (Integer) arg2;
                    // These checks throw NullPointerException naming the parameter when fragment
                    // or holder is null, before any model is read.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                    // Hard cast: only rows whose model is a BigAlbumModel may be wired to this
                    // handler, otherwise ClassCastException propagates.
                    BigAlbumModel model = (BigAlbumModel) holder.getModel();
                    BigAlbumSaveCoroutine continuation = new BigAlbumSaveCoroutine(model, fragment, null);
                    // Hands the save work to CoroutineLauncher on the IO dispatcher, so the click
                    // returns at once without waiting for it.
                    CoroutineLauncher.launch(fragment, Dispatchers.getIO(), continuation, 1);
                    return result;
                }
                case 1: {
                    BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) arg1;
                    int index = ((Integer) arg2).intValue();
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                    BigAlbumModel model = (BigAlbumModel) holder.getModel();
                    // requireActivity throws IllegalStateException if the fragment is detached
                    // when the click arrives.
                    Context context = fragment.requireActivity();
                    List<SongEntity> list = model.getList();
                    String title = model.getTitle();
                    // The third argument is a source tag built from the title and the song count.
                    // For a title of Chill with 12 songs it reads calbums-Chill-12.
                    CommonKt.playSongs(context, list, "calbums-" + title + "-" + model.getList().size());
                    return result;
                }
                case 2: {
                    BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) arg1;
                    int index = (Integer) arg2;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                    View itemView = holder.itemView;
                    // Looks up the nested RecyclerView inside the clicked row by its view id. The
                    // cast assumes that this id belongs to a RecyclerView.
                    Object result1 = itemView.findViewById(2131362483);
                    // Reads the models of the nested list, not the row's own model. A null result
                    // skips playback, so the click does nothing.
                    Iterable models = RecyclerUtilsKt.getModels((RecyclerView) result1);
                    if (models != null) {
                        // Keeps only the SongEntity items, in list order. For models [song A,
                        // header, song B] the list becomes [A, B], and the tag ends in -2.
                        ArrayList entities = new ArrayList();
                        Iterator iterator = models.iterator();
                        while (iterator.hasNext()) {
                            Object obj = iterator.next();
                            if ((obj instanceof SongEntity)) {
                                entities.add(obj);
                            }
                        }
                        Context context = fragment.requireActivity();
                        // The title comes from the outer row's SongModel, while the songs come
                        // from its nested list.
                        String title = ((SongModel) holder.getModel()).getTitle();
                        CommonKt.playSongs(context, (List) entities, "allSongs-" + title + "-" + entities.size());
                    }
                    return result;
                }
                case 3: {
                    // Setup callback for the nested recent list created in branch 7. arg1 is the
                    // new adapter and arg2 the RecyclerView it serves.
                    BindingAdapter adapter = (BindingAdapter) arg1;
                    RecyclerView recyclerView = (RecyclerView) arg2;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(adapter, "$this$setup");
                    Intrinsics.checkNotNullParameter(recyclerView, "it");
                    // RecyclerView.Adapter throws IllegalStateException if stable ids are switched
                    // on after observers are registered, so this call has to run here during setup
                    // and not later.
                    adapter.setHasStableIds(true);
                    // interface types go to the interface pool, concrete types to the type pool
                    Object clazz0 = Reflection.getOrCreateKotlinClass(CustomPlaylist.class);
                    boolean interfaceType0 = Modifier.isInterface(CustomPlaylist.class.getModifiers());
                    Map resources0;
                    if (interfaceType0) {
                        resources0 = adapter.getInterfacePool();
                        ItemTypeDescriptor desc4 = new ItemTypeDescriptor(2, 2);
                        resources0.put(clazz0, desc4);
                    } else {
                        resources0 = adapter.getTypePool();
                        ItemTypeDescriptor desc5 = new ItemTypeDescriptor(2, 3);
                        resources0.put(clazz0, desc5);
                    }
                    // Same registration for HomeRecentFooter, so the recent list can hold both
                    // playlist items and footer items.
                    Object clazz1 = Reflection.getOrCreateKotlinClass(HomeRecentFooter.class);
                    boolean interfaceType1 = Modifier.isInterface(HomeRecentFooter.class.getModifiers());
                    Map resources1;
                    if (interfaceType1) {
                        resources1 = adapter.getInterfacePool();
                        ItemTypeDescriptor desc8 = new ItemTypeDescriptor(2, 4);
                        resources1.put(clazz1, desc8);
                    } else {
                        resources1 = adapter.getTypePool();
                        ItemTypeDescriptor desc9 = new ItemTypeDescriptor(2, 5);
                        resources1.put(clazz1, desc9);
                    }

                    // Per-item binding for the recent list is delegated to HomeBindAction, which
                    // is given the same fragment.
                    HomeBindAction bindAction = new HomeBindAction(fragment, 2);
                    adapter.onBind(bindAction);
                    HomeScreenHandler clickHandler = new HomeScreenHandler(fragment, 4);
                    // Clicks on this child view id go to branch 4, which opens the tapped
                    // playlist. The branch casts the model to CustomPlaylist, so this id must only
                    // be clickable in playlist items.
                    adapter.onClick(2131362241, clickHandler);
                    HomeScreenHandler clickHandler2 = new HomeScreenHandler(fragment, 5);
                    // Clicks on this id go to branch 5, the import action.
                    adapter.onClick(2131362240, clickHandler2);
                    return result;
                }
                case 4: {
                    BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) arg1;
                    int index = (Integer) arg2;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                    CustomPlaylist playlist = (CustomPlaylist) holder.getModel();
                    String id = playlist.getId();
                    // areEqual is null-safe: a null id matches neither special value and falls
                    // through to the generic playlist detail screen.
                    if (Intrinsics.areEqual(id, "my_like")) {
                        Context context = fragment.requireContext();
                        Intent intent = new Intent(context, LikedListActivity.class);
                        // The screen opens before the analytics block runs, so a failure inside
                        // that block cannot stop the navigation.
                        context.startActivity(intent);

                        try {
                            // The event carries the device description and the route discovery,
                            // the same pair sent by the other two playlist branches.
                            Bundle bundle = new Bundle();
                            bundle.putString("device", DeviceInfo.getDevice(AppContext.getContext()));
                            bundle.putString("route", "discovery");

                            // The event name differs per branch, so the liked, offline and custom
                            // playlist destinations are counted separately.
                            FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("myliked_playlist_count", bundle);
                            String bundleTxt = bundle.toString();
                            Intrinsics.checkNotNullExpressionValue(bundleTxt, "toString(...)");
                            boolean first = false;
                            String string = "Bundle";
                            String newPrefix = "";
                            // Removes every case-sensitive occurrence of Bundle from the text
                            // before writing it to logcat. For example, Bundle[{route=discovery,
                            // device=d}] becomes [{route=discovery, device=d}].
                            bundleTxt = StringsKt.replace(bundleTxt, string, newPrefix, first);
                            Log.i("logEvent", "myliked_playlist_count   ".concat(bundleTxt));
                        } catch (Exception e) {
                            // Any exception from analytics or logging is reported through
                            // ErrorLogger and swallowed, so the click still completes normally.
                            ErrorLogger.log(e, new StringBuilder("error: "), "logEvent");
                        }
                    } else if (Intrinsics.areEqual(id, "offline")) {
                        Context context = fragment.requireContext();
                        // The offline playlist follows the same flow as the liked list, with its
                        // own destination and event name.
                        Intent intent = new Intent(context, OfflineActivity.class);
                        context.startActivity(intent);

                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("device", DeviceInfo.getDevice(AppContext.getContext()));
                            bundle.putString("route", "discovery");

                            FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("offline_playlist_count", bundle);
                            String bundleTxt = bundle.toString();
                            Intrinsics.checkNotNullExpressionValue(bundleTxt, "toString(...)");
                            boolean first = false;
                            String string = "Bundle";
                            String newPrefix = "";
                            bundleTxt = StringsKt.replace(bundleTxt, string, newPrefix, first);
                            Log.i("logEvent", "offline_playlist_count   ".concat(bundleTxt));
                        } catch (Exception e2) {
                            ErrorLogger.log(e2, new StringBuilder("error: "), "logEvent");
                        }
                    } else
                    {
                        Context context = fragment.requireContext();
                        Intent intent = new Intent(context, CustomPlaylistDetailActivity.class);
                        // Only this branch passes the playlist itself, under the key playlist. The
                        // liked and offline screens get no extras.
                        intent.putExtra("playlist", playlist);
                        context.startActivity(intent);

                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("device", DeviceInfo.getDevice(AppContext.getContext()));
                            bundle.putString("route", "discovery");

                            FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("playlist_count", bundle);
                            String bundleTxt = bundle.toString();
                            Intrinsics.checkNotNullExpressionValue(bundleTxt, "toString(...)");
                            boolean first = false;
                            String string = "Bundle";
                            String newPrefix = "";
                            bundleTxt = StringsKt.replace(bundleTxt, string, newPrefix, first);
                            Log.i("logEvent", "playlist_count   ".concat(bundleTxt));
                        } catch (Exception ex) {
                            ErrorLogger.log(ex, new StringBuilder("error: "), "logEvent");
                        }
                    }

                    // Reads the static current activity rather than this fragment's activity. When
                    // it is null, the follow-up coroutine is skipped.
                    androidx.fragment.app.FragmentActivity activity = AppContext.currentActivity;
                    if (activity != null) {
                        // Runs for every playlist id, the liked and offline ones included, after
                        // navigation and logging have finished.
                        CoroutineLauncher.launchOn(activity, Dispatchers.getIO(), new PlaylistDetailCoroutine(playlist, null));
                    }
                    return result;
                }

                case 5: {
                    BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) arg1;
                    // Unboxes the clicked view id, so a null arg2 throws before any work is done.
                    int id = ((Integer) arg2).intValue();
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                    // An empty stored value sends the click down the dialog path, and any
                    // non-empty value goes straight to ImportActivity.
                    String code = AppPrefs.instance.getYtbCookie2();
                    if (code.length() == 0) {
                        fragment.requireContext();
                        // Popup options: the dialog may be closed by an outside touch or a back
                        // press, and no shadow or blur is drawn behind it.
                        com.lxj.xpopup.core.PopupInfo config = new com.lxj.xpopup.core.PopupInfo();
                        config.isDismissOnTouchOutside = config.isDismissOnBackPressed = Boolean.TRUE;
                        config.hasShadowBg = false;
                        config.hasBlurBg = false;
                        Context context = fragment.requireContext();
                        DiscoveryFragment fragmentRef = fragment;
                        // The dialog's callback is a DispatchingSupplier bound to this fragment;
                        // its behaviour is defined in that class.
                        DispatchingSupplier callback = new DispatchingSupplier(14, fragmentRef);
                        com.lxj.xpopup.core.BasePopupView dialog = new ConfirmDialog(context, callback);
                        // The options are assigned before show, so the dialog is displayed with
                        // them.
                        dialog.popupInfo = config;
                        dialog.show();
                    } else {
                        Context context = fragment.requireContext();
                        Intent importIntent = new Intent(context, ImportActivity.class);
                        context.startActivity(importIntent);
                    }

                    // Logged on both paths, dialog or import screen. Unlike the playlist events,
                    // this bundle has only the device key.
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("device", DeviceInfo.getDevice(AppContext.getContext()));

                        FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("discovery_import_button", bundle);
                        String bundleTxt = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(bundleTxt, "toString(...)");
                        boolean first = false;
                        String string = "Bundle";
                        String newPrefix = "";
                        bundleTxt = StringsKt.replace(bundleTxt, string, newPrefix, first);
                        Log.i("logEvent", "discovery_import_button   ".concat(bundleTxt));
                    } catch (Exception ex) {
                        ErrorLogger.log(ex, new StringBuilder("error: "), "logEvent");
                    }
                    return result;
                }
                case 6: {
                    // Setup callback for the outer discovery list. It registers every row model
                    // class, then installs the create, bind and click handlers.
                    BindingAdapter adapter = (BindingAdapter) arg1;
                    RecyclerView recyclerView = (RecyclerView) arg2;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(adapter, "$this$setup");
                    Intrinsics.checkNotNullParameter(recyclerView, "it");
                    // Five model classes are registered in turn: chart header, recent row, song
                    // row, album row and big album row. Branch 7 tries their layouts in the same
                    // order.
                    Object clazz0 = Reflection.getOrCreateKotlinClass(ChartsHomeHeader.class);
                    boolean interfaceType0 = Modifier.isInterface(ChartsHomeHeader.class.getModifiers());
                    Map resources0;
                    if (interfaceType0) {
                        resources0 = adapter.getInterfacePool();
                        ViewTypeDescriptor desc4 = new ViewTypeDescriptor(2, 23);
                        resources0.put(clazz0, desc4);
                    } else {
                        resources0 = adapter.getTypePool();
                        ViewTypeDescriptor desc5 = new ViewTypeDescriptor(2, 24);
                        resources0.put(clazz0, desc5);
                    }
                    Object clazz1 = Reflection.getOrCreateKotlinClass(HomeRecentModel.class);
                    boolean interfaceType1 = Modifier.isInterface(HomeRecentModel.class.getModifiers());
                    Map resources1;
                    if (interfaceType1) {
                        resources1 = adapter.getInterfacePool();
                        ViewTypeDescriptor desc8 = new ViewTypeDescriptor(2, 25);
                        resources1.put(clazz1, desc8);
                    } else {
                        resources1 = adapter.getTypePool();
                        ViewTypeDescriptor desc9 = new ViewTypeDescriptor(2, 26);
                        resources1.put(clazz1, desc9);
                    }

                    Object clazz4 = Reflection.getOrCreateKotlinClass(SongModel.class);
                    boolean interfaceType4 = Modifier.isInterface(SongModel.class.getModifiers());
                    Map resources4;
                    if (interfaceType4) {
                        resources4 = adapter.getInterfacePool();
                        ViewTypeDescriptor desc17 = new ViewTypeDescriptor(2, 27);
                        resources4.put(clazz4, desc17);
                    } else {
                        resources4 = adapter.getTypePool();
                        ViewTypeDescriptor desc18 = new ViewTypeDescriptor(2, 28);
                        resources4.put(clazz4, desc18);
                    }
                    Object clazz5 = Reflection.getOrCreateKotlinClass(AlbumModel.class);
                    boolean interfaceType5 = Modifier.isInterface(AlbumModel.class.getModifiers());
                    Map resources5;
                    if (interfaceType5) {
                        resources5 = adapter.getInterfacePool();
                        ViewTypeDescriptor desc20 = new ViewTypeDescriptor(2, 29);
                        resources5.put(clazz5, desc20);
                    } else {
                        resources5 = adapter.getTypePool();
                    ItemTypeDescriptor desc21 = new ItemTypeDescriptor(2, 0);
                    resources5.put(clazz5, desc21);
                }
                Object clazz6 = Reflection.getOrCreateKotlinClass(BigAlbumModel.class);
                boolean interfaceType6 = Modifier.isInterface(BigAlbumModel.class.getModifiers());
                Map resources6;
                if (interfaceType6) {
                    resources6 = adapter.getInterfacePool();
                    ItemTypeDescriptor desc23 = new ItemTypeDescriptor(2, 1);
                    resources6.put(clazz6, desc23);
                } else {
                    resources6 = adapter.getTypePool();
                    ViewTypeDescriptor desc24 = new ViewTypeDescriptor(2, 22);
                    resources6.put(clazz6, desc24);
                }

                    // Branch 7 runs as each holder is created, so it holds the view setup that
                    // must not repeat on every rebind.
                    adapter.onCreate(new HomeScreenHandler(fragment, 7));
                    HomeBindAction bindAction = new HomeBindAction(fragment, 5);
                    // Per-bind work for the outer rows is delegated to HomeBindAction, which is
                    // given the fragment.
                    adapter.onBind(bindAction);
                    HomeScreenHandler clickHandler2 = new HomeScreenHandler(fragment, 8);
                    // Album row click: branch 8 opens AlbumListActivity when the model is an
                    // AlbumModel.
                    adapter.onClick(2131362257, clickHandler2);
                    HomeScreenHandler clickHandler3 = new HomeScreenHandler(fragment, 9);
                    // Index 9 has no case, so this click runs the code after the switch. That code
                    // opens AlbumDetailActivity for a BigAlbumModel and logs c_albums_button.
                    adapter.onClick(2131362232, clickHandler3);
                    HomeScreenHandler clickHandler = new HomeScreenHandler(fragment, 0);
                    // Branch 0 starts BigAlbumSaveCoroutine for the clicked big album.
                    adapter.onClick(2131362256, clickHandler);
                    UiCallbackLambda clickHandler1 = new UiCallbackLambda(19);
                    // This click goes to UiCallbackLambda, which is given no fragment reference.
                    adapter.onClick(2131362276, clickHandler1);
                    HomeScreenHandler clickHandler4 = new HomeScreenHandler(fragment, 1);
                    // Branch 1 plays every song of the clicked big album.
                    adapter.onClick(2131362269, clickHandler4);
                    HomeScreenHandler clickHandler5 = new HomeScreenHandler(fragment, 2);
                    // Branch 2 plays the SongEntity items found in the clicked row's nested list.
                    adapter.onClick(2131362064, clickHandler5);
                    return result;

                }

                case 7: {
                    BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) arg1;
                    int index = (Integer) arg2;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Create callback: arg1 is the new holder, and arg2 is unboxed but not used.
                    Intrinsics.checkNotNullParameter(holder, "$this$onCreate");
                    // each item layout reuses the holder's cached binding or binds it reflectively
                    androidx.viewbinding.ViewBinding holderChart = holder.viewBinding;
                    // Bindings are tried in this order: chart, recent, song, album, big album. A
                    // generated bind on a layout lacking its views throws inside invoke, which
                    // arrives as InvocationTargetException and leaves holder.viewBinding null, so the next
                    // type is tried. Once a bind succeeds it is cached in holder.viewBinding, and the later
                    // blocks only cast, see a mismatch and skip their setup. Other reflection
                    // errors are not caught here and leave h through the outer catch.
                    if (holderChart == null) {
                        try {
                            Method chartBind = ItemChartHomeBinding.class.getMethod("bind", View.class);
                            View rootView = holder.itemView;
                            Object viewBinding = chartBind.invoke(null, rootView);
                            // A bind result of another type becomes null. That null is what gets
                            // stored, so the holder stays open for the next block.
                            if(!(viewBinding instanceof ItemChartHomeBinding)) {
                                viewBinding = null;
                            }
                            ItemChartHomeBinding binding = (ItemChartHomeBinding) viewBinding;
                            holder.viewBinding = binding;
                            holderChart = binding;
                        } catch (InvocationTargetException ite) {
                            holderChart = null;
                        }
                    } else {
                        ItemChartHomeBinding experimental = (ItemChartHomeBinding)(!(holderChart instanceof ItemChartHomeBinding) ? null : holderChart);
                        holderChart = experimental;
                    }
                    // Only a holder bound here to the chart layout runs this setup.
                    if (holderChart != null) {
                        ItemChartHomeBinding this_ = (ItemChartHomeBinding) holderChart;

                        ImageFilterView ivArtist = this_.ivArtist;
                        Intrinsics.checkNotNullExpressionValue(ivArtist, "ivArtist");

                        // Each image gets its own ImageClickListener holding that view and the
                        // fragment. The last argument is 0 for the artist image and 1 for the
                        // charts image.
                        ImageClickListener clickListener = new ImageClickListener(ivArtist, fragment, 0);
                        ivArtist.setOnClickListener(clickListener);

                        ImageFilterView ivCharts = this_.ivCharts;
                        Intrinsics.checkNotNullExpressionValue(ivCharts, "ivCharts");
                        ImageClickListener clickListener2 = new ImageClickListener(ivCharts, fragment, 1);
                        ivCharts.setOnClickListener(clickListener2);

                    }

                    androidx.viewbinding.ViewBinding bindingHolder = holder.viewBinding;
                    if (bindingHolder == null) {
                        try {
                            // Same pattern for the recent row layout. The reflective bind is
                            // attempted only if no earlier block has cached a binding.
                            Method inflateMethod = ItemHomeRecentRecyBinding.class.getMethod("bind", View.class);
                            View parent = holder.itemView;

                            Object instance = inflateMethod.invoke(null, parent);
                            if(!(instance instanceof ItemHomeRecentRecyBinding)) {
                                instance = null;
                            }

                            ItemHomeRecentRecyBinding viewBinding = (ItemHomeRecentRecyBinding) instance;
                            holder.viewBinding = viewBinding;
                            bindingHolder = viewBinding;

                        } catch (InvocationTargetException ite) {
                            bindingHolder = null;
                        }
                    } else {
                        ItemHomeRecentRecyBinding holderCasted = (ItemHomeRecentRecyBinding)(!(bindingHolder instanceof ItemHomeRecentRecyBinding) ? null : bindingHolder);
                        bindingHolder = holderCasted;
                    }

                    if (bindingHolder != null) {
                        ItemHomeRecentRecyBinding binding = (ItemHomeRecentRecyBinding) bindingHolder;
                        // Item animations are turned off for the recent list, so changes to its
                        // contents appear without animation.
                        binding.recyRecent.setItemAnimator(null);
                        RecyclerView recyRecent = binding.recyRecent;
                        Intrinsics.checkNotNullExpressionValue(recyRecent, "recyRecent");
                        // Lays the nested recent list out horizontally.
                        RecyclerUtilsKt.linear(recyRecent, RecyclerView.HORIZONTAL, false, true, false);

                        HomeScreenHandler scrollListener = new HomeScreenHandler(fragment, 3);
                        // Passes branch 3 as the setup block, so this same class configures the
                        // nested adapter.
                        RecyclerUtilsKt.setup(recyRecent, scrollListener);

                        // The observer is tied to the fragment's view lifecycle. Each created holder
                        // of this layout adds its own observer to fragment.getResultLiveData().
                        androidx.lifecycle.MutableLiveData liveData1 = fragment.getResultLiveData();
                        HomeHistoryObserver observer = new HomeHistoryObserver(6, binding);
                        FunctionObserverAdapter adapter = new FunctionObserverAdapter(observer, 2);
                        // LiveData delivers its current value, if one was set, to a newly active
                        // observer. A holder created after data arrived therefore still receives
                        // it, and the observer is removed when the view lifecycle is destroyed.
                        liveData1.observe(fragment.getViewLifecycleOwner(), adapter);
                    }

                    androidx.viewbinding.ViewBinding songBindingHolder = holder.viewBinding;
                    if (songBindingHolder == null) {
                        try {
                            // The song row layout is tried only when neither of the two previous
                            // blocks cached a binding.
                            Method inflateMethod = ItemSongRecyHomeBinding.class.getMethod("bind", View.class);
                            View parent = holder.itemView;

                            Object instance = inflateMethod.invoke(null, parent);
                            if(!(instance instanceof ItemSongRecyHomeBinding)) {
                                instance = null;
                            }

                            ItemSongRecyHomeBinding viewBinding = (ItemSongRecyHomeBinding) instance;
                            holder.viewBinding = viewBinding;
                            songBindingHolder = viewBinding;

                        } catch (InvocationTargetException ite) {
                            songBindingHolder = null;
                        }
                    } else {
                        ItemSongRecyHomeBinding testHolder = (ItemSongRecyHomeBinding)(!(songBindingHolder instanceof ItemSongRecyHomeBinding) ? null : songBindingHolder);
                        songBindingHolder = testHolder;
                    }

                    if (songBindingHolder != null) {
                        ItemSongRecyHomeBinding binding = (ItemSongRecyHomeBinding) songBindingHolder;

                        Group downloadGroup = binding.downloadGroup;
                        Intrinsics.checkNotNullExpressionValue(downloadGroup, "downloadGroup");
                        // INVISIBLE (4) hides the download controls but keeps their space in the
                        // layout, unlike the GONE used for the big album row below.
                        downloadGroup.setVisibility(4);

                        // Tells RecyclerView that content changes do not change its own size, so
                        // updates can skip a full relayout.
                        binding.recySong.setHasFixedSize(true);

                        RecyclerView recyAlbum = binding.recySong;
                        Intrinsics.checkNotNullExpressionValue(recyAlbum, "recySong");
                        // With horizontal orientation the span count is the number of rows. Songs
                        // fill four rows and scroll sideways, column by column.
                        RecyclerUtilsKt.grid(recyAlbum, 4, RecyclerView.HORIZONTAL, false, true);
                        RecyclerUtilsKt.setup(binding.recySong, new UiCallbackLambda(20));
                        // Snaps scrolling to one target after each fling. attachToRecyclerView
                        // throws IllegalStateException if the RecyclerView already has a fling
                        // listener, so this belongs in the once-per-holder create step.
                        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(binding.recySong);
                    }

                    androidx.viewbinding.ViewBinding albumBindingHolder = holder.viewBinding;
                    if (albumBindingHolder == null) {
                        try {
                            Method inflateMethod = ItemAlbumRecyBinding.class.getMethod("bind", View.class);
                            View parent = holder.itemView;

                            Object instance = inflateMethod.invoke(null, parent);
                            if(!(instance instanceof ItemAlbumRecyBinding)) {
                                instance = null;
                            }

                            ItemAlbumRecyBinding viewBinding = (ItemAlbumRecyBinding) instance;
                            holder.viewBinding = viewBinding;
                            albumBindingHolder = viewBinding;

                        } catch (InvocationTargetException ite) {
                            albumBindingHolder = null;
                        }
                    } else {
                        ItemAlbumRecyBinding testHolder = (ItemAlbumRecyBinding)(!(albumBindingHolder instanceof ItemAlbumRecyBinding) ? null : albumBindingHolder);
                        albumBindingHolder = testHolder;
                    }
                    if (albumBindingHolder != null) {
                        ItemAlbumRecyBinding binding = (ItemAlbumRecyBinding) albumBindingHolder;
                        binding.recyAlbum.setHasFixedSize(true);

                        RecyclerView recyAlbum = binding.recyAlbum;
                        Intrinsics.checkNotNullExpressionValue(recyAlbum, "recyAlbum");
                        RecyclerUtilsKt.linear(recyAlbum, RecyclerView.HORIZONTAL, false, true, false);

                        Context parentContext = recyAlbum.getContext();
                        Intrinsics.checkNotNullExpressionValue(parentContext, "context");
                        // Spacing between albums: horizontal dividers of 15 with the dp flag set,
                        // none before the first item and one after the last.
                        DefaultDecoration spaceedDecoration = new DefaultDecoration(parentContext);
                        spaceedDecoration.setOrientation(DividerOrientation.HORIZONTAL);
                        spaceedDecoration.setStartVisible(false);
                        spaceedDecoration.setEndVisible(true);
                        spaceedDecoration.setDivider(15, true);

                        // Added once here, because adding it on every bind would stack repeated
                        // spacing on the same RecyclerView.
                        recyAlbum.addItemDecoration(spaceedDecoration);
                        AlbumListCallback clickListener = new AlbumListCallback(binding, fragment, 0);
                        // Setup for the album list is delegated to AlbumListCallback, which
                        // receives the binding and the fragment.
                        RecyclerUtilsKt.setup(recyAlbum, clickListener);
                    }

                    androidx.viewbinding.ViewBinding bindingHolder1 = holder.viewBinding;
                    if (bindingHolder1 == null) {
                        try {
                            // The big album layout is the last candidate. If it also fails, this
                            // branch gives the holder no setup at all.
                            Method inflateMethod = ItemAlbumRecyBigBinding.class.getMethod("bind", View.class);
                            View parent = holder.itemView;

                            Object instance = inflateMethod.invoke(null, parent);
                            if(!(instance instanceof ItemAlbumRecyBigBinding)) {
                                instance = null;
                            }

                            ItemAlbumRecyBigBinding viewBinding = (ItemAlbumRecyBigBinding) instance;
                            holder.viewBinding = viewBinding;
                            bindingHolder1 = viewBinding;

                        } catch (InvocationTargetException ite) {
                            bindingHolder1 = null;
                        }
                    } else {
                        ItemAlbumRecyBigBinding holder1 = (ItemAlbumRecyBigBinding)(!(bindingHolder1 instanceof ItemAlbumRecyBigBinding) ? null : bindingHolder1);
                        bindingHolder1 = holder1;
                    }
                    if (bindingHolder1 != null) {
                        ItemAlbumRecyBigBinding this_ = (ItemAlbumRecyBigBinding) bindingHolder1;
                        View ivDownloadAll = this_.ivDownloadAll;
                        Intrinsics.checkNotNullExpressionValue(ivDownloadAll, "ivDownloadAll");
                        // GONE (8) removes the download-all button from the layout entirely.
                        ivDownloadAll.setVisibility(8);

                        RecyclerView recyclerView = this_.recyBigAlbum;
                        recyclerView.setHasFixedSize(true);

                        // This nested song list gets a hand-built PreviewListAdapter, not the
                        // setup helper used by the other rows.
                        PreviewListAdapter songAdapter = new PreviewListAdapter();
                        // Stable ids are enabled before setAdapter below, while the adapter has no
                        // observers. Enabling them afterwards would throw.
                        songAdapter.setHasStableIds(true);

                        // Registers SongEntity, so the preview adapter can resolve a view type for
                        // each song.
                        Object clazz = Reflection.getOrCreateKotlinClass(SongEntity.class);
                        boolean interfaceType = Modifier.isInterface(SongEntity.class.getModifiers());
                        Map resources;
                        if (interfaceType) {
                            resources = songAdapter.getInterfacePool();
                            ItemTypeDescriptor desc4 = new ItemTypeDescriptor(2, 10);
                            resources.put(clazz, desc4);
                        } else {
                            resources = songAdapter.getTypePool();
                            ItemTypeDescriptor desc5 = new ItemTypeDescriptor(2, 11);
                            resources.put(clazz, desc5);
                        }

                        DispatchLambda DispatchLambda = new DispatchLambda(23);
                        // Per-item binding of the preview songs is delegated to DispatchLambda.
                        songAdapter.onBind(DispatchLambda);
                        AdapterHelper.prepare(songAdapter);
                        // Registration, bind callback and prepare all happen before this call
                        // attaches the adapter to the list.
                        recyclerView.setAdapter(songAdapter);
                    }
                    return result;
                }

                case 8: {
                    BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) arg1;
                    int index = (Integer) arg2;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                    Object itemData = holder.getModel();
                    // Safe cast: a holder whose model is not an AlbumModel is ignored instead of
                    // throwing.
                    AlbumModel model = (AlbumModel)(!(itemData instanceof AlbumModel) ? null : itemData);
                    if (model != null) {
                        Context context = fragment.requireContext();
                        Intent intent = new Intent(context, AlbumListActivity.class);
                        List<SongEntity> songs = model.getList();
                        String listName = model.getTitle();
                        PlaylistType playlistType = model.getPlaylistType();
                        // Only the songs, the title and the playlist type are taken from the
                        // model. The remaining fields are passed as null.
                        AlbumList extras = new AlbumList(songs, listName, null, null, playlistType, 12, null);
                        intent.putExtra("albumList", extras);
                        context.startActivity(intent);
                    }
                    return result;
                }

            }
            // Reached for index 9 and any other index without a case. It handles the detail click
            // on a big album row.
            BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) arg1;
            int index = (Integer) arg2;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(holder, "$this$onClick");
            // Hard cast: a model of any other class throws ClassCastException, which leaves
            // through the outer catch.
            BigAlbumModel model = (BigAlbumModel) holder.getModel();
            Context context = fragment.requireContext();
            Intent intent = new Intent(context, AlbumDetailActivity.class);

            boolean first1 = false;
            String playlist = "";
            String id = model.getId();
            // The detail request uses only the model's id, and the type is the constant
            // PlaylistType.playlist whatever the model holds.
            AlbumDetail details = new AlbumDetail(id, PlaylistType.playlist);

            intent.putExtra("data", details);
            boolean rectangle = true;
            // Sets the extra rectangle to true for this entry point.
            intent.putExtra("rectangle", rectangle);
            context.startActivity(intent);

            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", DeviceInfo.getDevice(AppContext.getContext()));
                // This event carries the album title under the key name instead of a route.
                bundle.putString("name", model.getTitle());

                FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("c_albums_button", bundle);
                String bundleTxt = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(bundleTxt, "toString(...)");

                String string = "Bundle";
                // The same Bundle-prefix stripping as the other events, with the empty playlist
                // string as the replacement.
                bundleTxt = StringsKt.replace(bundleTxt, string, playlist, first1);
                Log.i("logEvent", "c_albums_button   ".concat(bundleTxt));
            } catch (Exception ex) {
                ErrorLogger.log(ex, new StringBuilder("error: "), "logEvent");
            }

            return result;
        } catch (Throwable thrown) {
            // Rethrows whatever a branch threw without wrapping it. sneakyThrow never returns
            // normally; the throw keyword only marks that control ends here.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from the reflective bind lookups unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails, and the original Throwable is
        // thrown as it is, checked or not.
        throw (T) thrown;
    }
}
