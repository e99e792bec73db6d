package app.discovery;

import app.ui.handlers.FunctionObserverAdapter;
import app.ui.handlers.ViewTypeDescriptor;
import app.adapter.DeviceInfo;
import app.adapter.DispatchLambda;
import app.callbacks.HomeHistoryObserver;
import app.core.AppContext;
import app.coroutine.CoroutineLauncher;
import app.decode.DispatchingSupplier;
import app.home.AppPrefs;
import app.home.UiCallbackLambda;
import app.log.ErrorLogger;
import app.player.actions.PlaylistDetailCoroutine;
import app.playlist.ui.ConfirmDialog;
import app.recycler.AdapterHelper;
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

/**
 * One class serves many callbacks, and the index given to the constructor picks which branch of h
 * runs. Indexes 0 to 8 each have their own case. Every other index, including the 9 registered in
 * case 6, falls through to the album detail code at the end of h.
 */
public final class HomeScreenHandler implements Q8.c_2 {
    public final int index;
    public final DiscoveryFragment fragment;

    /**
     * The same fragment is passed on to every handler, bind action and listener this class
     * creates, so they all act on that one screen.
     */
    public HomeScreenHandler(DiscoveryFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * The real types of both arguments depend on the index. Click cases get a holder and an
     * Integer position, setup cases 3 and 6 get an adapter and its RecyclerView, and create case 7
     * gets a holder. A wrong type or a null position fails at the cast or unboxing. Every path
     * returns the same unit value.
     */
    @Override
    public final Object h(Object arg1, Object arg2) {
        try {
            C8.B_2 result = C8.B_2.a;
            DiscoveryFragment fragment = this.fragment;
            switch (index) {
                case 0: {
                    o3.b_2 holder = (o3.b_2) arg1;
                    int index = (Integer) arg2;
                    R8.j_2.f(fragment, "this$0");
                    R8.j_2.f(holder, "$this$onClick");
                    BigAlbumModel model = (BigAlbumModel) holder.d();
                    // Saving runs in a coroutine launched on the fragment, so the click returns
                    // without waiting for it.
                    BigAlbumSaveCoroutine continuation = new BigAlbumSaveCoroutine(model, fragment, null);
                    CoroutineLauncher.launch(fragment, ia.K_2.c, continuation, 1);
                    return result;
                }
                case 1: {
                    o3.b_2 holder = (o3.b_2) arg1;
                    int index = ((Integer) arg2).intValue();
                    R8.j_2.f(fragment, "this$0");
                    R8.j_2.f(holder, "$this$onClick");
                    BigAlbumModel model = (BigAlbumModel) holder.d();
                    Context context = fragment.K();
                    List<SongEntity> list = model.getList();
                    String title = model.getTitle();
                    // The play source joins the title and the song count. For example, title "Mix"
                    // with 12 songs gives "calbums-Mix-12". The count comes from a second getList
                    // call.
                    CommonKt.playSongs(context, list, "calbums-" + title + "-" + model.getList().size());
                    return result;
                }
                case 2: {
                    o3.b_2 holder = (o3.b_2) arg1;
                    int index = (Integer) arg2;
                    R8.j_2.f(fragment, "this$0");
                    R8.j_2.f(holder, "$this$onClick");
                    View itemView = holder.itemView;
                    Object result1 = itemView.findViewById(2131362483);
                    // The nested list may hold items other than songs, and only SongEntity items
                    // are played. A null result skips playback but still returns normally.
                    Iterable models = f5.b_2.l((RecyclerView) result1);
                    if (models != null) {
                        ArrayList entities = new ArrayList();
                        Iterator iterator = models.iterator();
                        while (iterator.hasNext()) {
                            Object obj = iterator.next();
                            if ((obj instanceof SongEntity)) {
                                entities.add(obj);
                            }
                        }
                        Context context = fragment.K();
                        String title = ((SongModel) holder.d()).getTitle();
                        // The count is taken after filtering, so 5 items of which 3 are songs give
                        // "allSongs-<title>-3".
                        CommonKt.playSongs(context, (List) entities, "allSongs-" + title + "-" + entities.size());
                    }
                    return result;
                }
                case 3: {
                    o3.d_2 adapter = (o3.d_2) arg1;
                    RecyclerView recyclerView = (RecyclerView) arg2;
                    R8.j_2.f(fragment, "this$0");
                    R8.j_2.f(adapter, "$this$setup");
                    R8.j_2.f(recyclerView, "it");
                    adapter.setHasStableIds(true);
                    // interface types go to the interface pool, concrete types to the type pool
                    Object clazz0 = R8.v_2.a(CustomPlaylist.class);
                    boolean interfaceType0 = Modifier.isInterface(CustomPlaylist.class.getModifiers());
                    Map resources0;
                    if (interfaceType0) {
                        resources0 = adapter.q;
                        ItemTypeDescriptor desc4 = new ItemTypeDescriptor(2, 2);
                        resources0.put(clazz0, desc4);
                    } else {
                        resources0 = adapter.p;
                        ItemTypeDescriptor desc5 = new ItemTypeDescriptor(2, 3);
                        resources0.put(clazz0, desc5);
                    }
                    // Each class is keyed once in one of the two maps. Registering the same class
                    // again would replace its earlier entry.
                    Object clazz1 = R8.v_2.a(HomeRecentFooter.class);
                    boolean interfaceType1 = Modifier.isInterface(HomeRecentFooter.class.getModifiers());
                    Map resources1;
                    if (interfaceType1) {
                        resources1 = adapter.q;
                        ItemTypeDescriptor desc8 = new ItemTypeDescriptor(2, 4);
                        resources1.put(clazz1, desc8);
                    } else {
                        resources1 = adapter.p;
                        ItemTypeDescriptor desc9 = new ItemTypeDescriptor(2, 5);
                        resources1.put(clazz1, desc9);
                    }

                    // Items are bound through HomeBindAction branch 2, and clicks on the two item
                    // views go to branches 4 and 5 of this class.
                    HomeBindAction bindAction = new HomeBindAction(fragment, 2);
                    adapter.m = bindAction;
                    HomeScreenHandler clickHandler = new HomeScreenHandler(fragment, 4);
                    adapter.i(2131362241, clickHandler);
                    HomeScreenHandler clickHandler2 = new HomeScreenHandler(fragment, 5);
                    adapter.i(2131362240, clickHandler2);
                    return result;
                }
                case 4: {
                    o3.b_2 holder = (o3.b_2) arg1;
                    int index = (Integer) arg2;
                    R8.j_2.f(fragment, "this$0");
                    R8.j_2.f(holder, "$this$onClick");
                    CustomPlaylist playlist = (CustomPlaylist) holder.d();
                    String id = playlist.getId();
                    // The playlist id selects the screen. "my_like" and "offline" open fixed
                    // screens with no extras, and any other id opens the detail screen with the
                    // playlist passed as the "playlist" extra.
                    if (R8.j_2.a(id, "my_like")) {
                        Context context = fragment.L();
                        Intent intent = new Intent(context, LikedListActivity.class);
                        context.startActivity(intent);

                        // Analytics runs after the screen is started and inside its own try. A
                        // logging failure therefore never stops navigation and is only written to
                        // the error log. The same holds for the two branches below.
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("device", DeviceInfo.getDevice(AppContext.getContext()));
                            bundle.putString("route", "discovery");

                            FirebaseAnalytics.getInstance(AppContext.getContext()).a(bundle, "myliked_playlist_count");
                            String bundleTxt = bundle.toString();
                            R8.j_2.e(bundleTxt, "toString(...)");
                            boolean first = false;
                            String string = "Bundle";
                            String newPrefix = "";
                            bundleTxt = ga.s_2.G(first, bundleTxt, string, newPrefix);
                            Log.i("logEvent", "myliked_playlist_count   ".concat(bundleTxt));
                        } catch (Exception e) {
                            ErrorLogger.log(e, new StringBuilder("error: "), "logEvent");
                        }
                    } else if (R8.j_2.a(id, "offline")) {
                        Context context = fragment.L();
                        Intent intent = new Intent(context, OfflineActivity.class);
                        context.startActivity(intent);

                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("device", DeviceInfo.getDevice(AppContext.getContext()));
                            bundle.putString("route", "discovery");

                            FirebaseAnalytics.getInstance(AppContext.getContext()).a(bundle, "offline_playlist_count");
                            String bundleTxt = bundle.toString();
                            R8.j_2.e(bundleTxt, "toString(...)");
                            boolean first = false;
                            String string = "Bundle";
                            String newPrefix = "";
                            bundleTxt = ga.s_2.G(first, bundleTxt, string, newPrefix);
                            Log.i("logEvent", "offline_playlist_count   ".concat(bundleTxt));
                        } catch (Exception e2) {
                            ErrorLogger.log(e2, new StringBuilder("error: "), "logEvent");
                        }
                    } else
                    {
                        Context context = fragment.L();
                        Intent intent = new Intent(context, CustomPlaylistDetailActivity.class);
                        intent.putExtra("playlist", playlist);
                        context.startActivity(intent);

                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("device", DeviceInfo.getDevice(AppContext.getContext()));
                            bundle.putString("route", "discovery");

                            FirebaseAnalytics.getInstance(AppContext.getContext()).a(bundle, "playlist_count");
                            String bundleTxt = bundle.toString();
                            R8.j_2.e(bundleTxt, "toString(...)");
                            boolean first = false;
                            String string = "Bundle";
                            String newPrefix = "";
                            bundleTxt = ga.s_2.G(first, bundleTxt, string, newPrefix);
                            Log.i("logEvent", "playlist_count   ".concat(bundleTxt));
                        } catch (Exception ex) {
                            ErrorLogger.log(ex, new StringBuilder("error: "), "logEvent");
                        }
                    }

                    // This runs after every branch above, the liked and offline screens included.
                    // With no current activity the coroutine is skipped without error.
                    androidx.fragment.app.w_2 activity = AppContext.currentActivity;
                    if (activity != null) {
                        CoroutineLauncher.launchOn(activity, ia.K_2.c, new PlaylistDetailCoroutine(playlist, null));
                    }
                    return result;
                }

                case 5: {
                    o3.b_2 holder = (o3.b_2) arg1;
                    int id = ((Integer) arg2).intValue();
                    R8.j_2.f(fragment, "this$0");
                    R8.j_2.f(holder, "$this$onClick");
                    String code = AppPrefs.INSTANCE.getImportSource();
                    // An empty import source shows the confirmation dialog, and any other value
                    // opens the import screen directly. The value must not be null here, or
                    // length() throws.
                    if (code.length() == 0) {
                        fragment.L();
                        L4.E_2 config = new L4.E_2();
                        config.e = config.d = Boolean.TRUE;
                        config.b = false;
                        config.c = false;
                        Context context = fragment.L();
                        DiscoveryFragment fragmentRef = fragment;
                        DispatchingSupplier callback = new DispatchingSupplier(14, fragmentRef);
                        s7.c_2 dialog = new ConfirmDialog(context, callback);
                        dialog.a = config;
                        dialog.v();
                    } else {
                        Context context = fragment.L();
                        Intent importIntent = new Intent(context, ImportActivity.class);
                        context.startActivity(importIntent);
                    }

                    // The import click is logged on both paths. Unlike the playlist events, it
                    // carries no route key.
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("device", DeviceInfo.getDevice(AppContext.getContext()));

                        FirebaseAnalytics.getInstance(AppContext.getContext()).a(bundle, "discovery_import_button");
                        String bundleTxt = bundle.toString();
                        R8.j_2.e(bundleTxt, "toString(...)");
                        boolean first = false;
                        String string = "Bundle";
                        String newPrefix = "";
                        bundleTxt = ga.s_2.G(first, bundleTxt, string, newPrefix);
                        Log.i("logEvent", "discovery_import_button   ".concat(bundleTxt));
                    } catch (Exception ex) {
                        ErrorLogger.log(ex, new StringBuilder("error: "), "logEvent");
                    }
                    return result;
                }
                case 6: {
                    o3.d_2 adapter = (o3.d_2) arg1;
                    RecyclerView recyclerView = (RecyclerView) arg2;
                    R8.j_2.f(fragment, "this$0");
                    R8.j_2.f(adapter, "$this$setup");
                    R8.j_2.f(recyclerView, "it");
                    // Five item classes are registered here: chart header, recent list, songs,
                    // albums and big albums. Each goes under its own key, so their order does not
                    // matter.
                    Object clazz0 = R8.v_2.a(ChartsHomeHeader.class);
                    boolean interfaceType0 = Modifier.isInterface(ChartsHomeHeader.class.getModifiers());
                    Map resources0;
                    if (interfaceType0) {
                        resources0 = adapter.q;
                        ViewTypeDescriptor desc4 = new ViewTypeDescriptor(2, 23);
                        resources0.put(clazz0, desc4);
                    } else {
                        resources0 = adapter.p;
                        ViewTypeDescriptor desc5 = new ViewTypeDescriptor(2, 24);
                        resources0.put(clazz0, desc5);
                    }
                    Object clazz1 = R8.v_2.a(HomeRecentModel.class);
                    boolean interfaceType1 = Modifier.isInterface(HomeRecentModel.class.getModifiers());
                    Map resources1;
                    if (interfaceType1) {
                        resources1 = adapter.q;
                        ViewTypeDescriptor desc8 = new ViewTypeDescriptor(2, 25);
                        resources1.put(clazz1, desc8);
                    } else {
                        resources1 = adapter.p;
                        ViewTypeDescriptor desc9 = new ViewTypeDescriptor(2, 26);
                        resources1.put(clazz1, desc9);
                    }

                    Object clazz4 = R8.v_2.a(SongModel.class);
                    boolean interfaceType4 = Modifier.isInterface(SongModel.class.getModifiers());
                    Map resources4;
                    if (interfaceType4) {
                        resources4 = adapter.q;
                        ViewTypeDescriptor desc17 = new ViewTypeDescriptor(2, 27);
                        resources4.put(clazz4, desc17);
                    } else {
                        resources4 = adapter.p;
                        ViewTypeDescriptor desc18 = new ViewTypeDescriptor(2, 28);
                        resources4.put(clazz4, desc18);
                    }
                    Object clazz5 = R8.v_2.a(AlbumModel.class);
                    boolean interfaceType5 = Modifier.isInterface(AlbumModel.class.getModifiers());
                    Map resources5;
                    if (interfaceType5) {
                        resources5 = adapter.q;
                        ViewTypeDescriptor desc20 = new ViewTypeDescriptor(2, 29);
                        resources5.put(clazz5, desc20);
                    } else {
                        resources5 = adapter.p;
                    ItemTypeDescriptor desc21 = new ItemTypeDescriptor(2, 0);
                    resources5.put(clazz5, desc21);
                }
                Object clazz6 = R8.v_2.a(BigAlbumModel.class);
                boolean interfaceType6 = Modifier.isInterface(BigAlbumModel.class.getModifiers());
                Map resources6;
                if (interfaceType6) {
                    resources6 = adapter.q;
                    ItemTypeDescriptor desc23 = new ItemTypeDescriptor(2, 1);
                    resources6.put(clazz6, desc23);
                } else {
                    resources6 = adapter.p;
                    ViewTypeDescriptor desc24 = new ViewTypeDescriptor(2, 22);
                    resources6.put(clazz6, desc24);
                }

                    // Branch 7 runs when a holder is created and sets up its nested lists once.
                    // The bind action and the click handlers below run later for each item.
                    adapter.l = new HomeScreenHandler(fragment, 7);
                    HomeBindAction bindAction = new HomeBindAction(fragment, 5);
                    adapter.m = bindAction;
                    // Each call links one view id to one handler. The handlers cast the holder's
                    // model to a fixed type, so a view must map to the branch written for its item
                    // type; for example, branch 0 expects a BigAlbumModel.
                    HomeScreenHandler clickHandler2 = new HomeScreenHandler(fragment, 8);
                    adapter.i(2131362257, clickHandler2);
                    HomeScreenHandler clickHandler3 = new HomeScreenHandler(fragment, 9);
                    adapter.i(2131362232, clickHandler3);
                    HomeScreenHandler clickHandler = new HomeScreenHandler(fragment, 0);
                    adapter.i(2131362256, clickHandler);
                    UiCallbackLambda clickHandler1 = new UiCallbackLambda(19);
                    adapter.i(2131362276, clickHandler1);
                    HomeScreenHandler clickHandler4 = new HomeScreenHandler(fragment, 1);
                    adapter.i(2131362269, clickHandler4);
                    HomeScreenHandler clickHandler5 = new HomeScreenHandler(fragment, 2);
                    adapter.i(2131362064, clickHandler5);
                    return result;

                }

                case 7: {
                    o3.b_2 holder = (o3.b_2) arg1;
                    int index = (Integer) arg2;
                    R8.j_2.f(fragment, "this$0");
                    R8.j_2.f(holder, "$this$onCreate");
                    // each item layout reuses the holder's cached binding or binds it reflectively
                    g2.a_2 holderChart = holder.d;
                    // Bindings are tried in this order: chart, recent, song, album, big album. A
                    // generated bind on a layout lacking its views throws inside invoke, which
                    // arrives as InvocationTargetException and leaves holder.d null, so the next
                    // type is tried. Once a bind succeeds it is cached in holder.d, and the later
                    // blocks only cast, see a mismatch and skip their setup. Other reflection
                    // errors are not caught here and leave h through the outer catch.
                    if (holderChart == null) {
                        try {
                            Method chartBind = ItemChartHomeBinding.class.getMethod("bind", View.class);
                            View rootView = holder.itemView;
                            Object viewBinding = chartBind.invoke(null, rootView);
                            if(!(viewBinding instanceof ItemChartHomeBinding)) {
                                viewBinding = null;
                            }
                            ItemChartHomeBinding binding = (ItemChartHomeBinding) viewBinding;
                            holder.d = binding;
                            holderChart = binding;
                        } catch (InvocationTargetException ite) {
                            holderChart = null;
                        }
                    } else {
                        // A cached binding of another type becomes null here, so this block's
                        // setup is skipped for that holder.
                        ItemChartHomeBinding experimental = (ItemChartHomeBinding)(!(holderChart instanceof ItemChartHomeBinding) ? null : holderChart);
                        holderChart = experimental;
                    }
                    if (holderChart != null) {
                        ItemChartHomeBinding this_ = (ItemChartHomeBinding) holderChart;

                        ImageFilterView ivArtist = this_.ivArtist;
                        R8.j_2.e(ivArtist, "ivArtist");

                        ImageClickListener clickListener = new ImageClickListener(ivArtist, fragment, 0);
                        ivArtist.setOnClickListener(clickListener);

                        ImageFilterView ivCharts = this_.ivCharts;
                        R8.j_2.e(ivCharts, "ivCharts");
                        ImageClickListener clickListener2 = new ImageClickListener(ivCharts, fragment, 1);
                        ivCharts.setOnClickListener(clickListener2);

                    }

                    g2.a_2 bindingHolder = holder.d;
                    if (bindingHolder == null) {
                        try {
                            Method inflateMethod = ItemHomeRecentRecyBinding.class.getMethod("bind", View.class);
                            View parent = holder.itemView;

                            Object instance = inflateMethod.invoke(null, parent);
                            if(!(instance instanceof ItemHomeRecentRecyBinding)) {
                                instance = null;
                            }

                            ItemHomeRecentRecyBinding viewBinding = (ItemHomeRecentRecyBinding) instance;
                            holder.d = viewBinding;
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
                        // Item animations are turned off on the nested recent list.
                        binding.recyRecent.setItemAnimator(null);
                        RecyclerView recyRecent = binding.recyRecent;
                        R8.j_2.e(recyRecent, "recyRecent");
                        f5.b_2.w(recyRecent, 14);

                        HomeScreenHandler scrollListener = new HomeScreenHandler(fragment, 3);
                        f5.b_2.B(recyRecent, scrollListener);

                        // The observer is tied to the fragment's lifecycle. Each created holder of
                        // this layout adds its own observer to fragment.W.
                        androidx.lifecycle.G_2 liveData1 = fragment.W;
                        HomeHistoryObserver observer = new HomeHistoryObserver(6, binding);
                        FunctionObserverAdapter adapter = new FunctionObserverAdapter(observer, 2);
                        liveData1.e(fragment, adapter);
                    }

                    g2.a_2 songBindingHolder = holder.d;
                    if (songBindingHolder == null) {
                        try {
                            Method inflateMethod = ItemSongRecyHomeBinding.class.getMethod("bind", View.class);
                            View parent = holder.itemView;

                            Object instance = inflateMethod.invoke(null, parent);
                            if(!(instance instanceof ItemSongRecyHomeBinding)) {
                                instance = null;
                            }

                            ItemSongRecyHomeBinding viewBinding = (ItemSongRecyHomeBinding) instance;
                            holder.d = viewBinding;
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
                        R8.j_2.e(downloadGroup, "downloadGroup");
                        // 4 is View.INVISIBLE, so the download group keeps its space but is not
                        // shown.
                        downloadGroup.setVisibility(4);

                        binding.recySong.setHasFixedSize(true);

                        RecyclerView recyAlbum = binding.recySong;
                        R8.j_2.e(recyAlbum, "recySong");
                        f5.b_2.p(recyAlbum, 4, 12);
                        f5.b_2.B(binding.recySong, new UiCallbackLambda(20));
                        new androidx.recyclerview.widget.M_2().a(binding.recySong);
                    }

                    g2.a_2 albumBindingHolder = holder.d;
                    if (albumBindingHolder == null) {
                        try {
                            Method inflateMethod = ItemAlbumRecyBinding.class.getMethod("bind", View.class);
                            View parent = holder.itemView;

                            Object instance = inflateMethod.invoke(null, parent);
                            if(!(instance instanceof ItemAlbumRecyBinding)) {
                                instance = null;
                            }

                            ItemAlbumRecyBinding viewBinding = (ItemAlbumRecyBinding) instance;
                            holder.d = viewBinding;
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
                        R8.j_2.e(recyAlbum, "recyAlbum");
                        f5.b_2.w(recyAlbum, 14);

                        Context parentContext = recyAlbum.getContext();
                        R8.j_2.e(parentContext, "context");
                        // The decoration is configured fully before it is attached to the list.
                        o3.f_2 spaceedDecoration = new o3.f_2(parentContext);
                        spaceedDecoration.d = 2;
                        spaceedDecoration.b = false;
                        spaceedDecoration.c = true;
                        spaceedDecoration.h(15);

                        recyAlbum.addItemDecoration(spaceedDecoration);
                        AlbumItemClickAction clickListener = new AlbumItemClickAction(binding, fragment, 0);
                        f5.b_2.B(recyAlbum, clickListener);
                    }

                    g2.a_2 bindingHolder1 = holder.d;
                    if (bindingHolder1 == null) {
                        try {
                            Method inflateMethod = ItemAlbumRecyBigBinding.class.getMethod("bind", View.class);
                            View parent = holder.itemView;

                            Object instance = inflateMethod.invoke(null, parent);
                            if(!(instance instanceof ItemAlbumRecyBigBinding)) {
                                instance = null;
                            }

                            ItemAlbumRecyBigBinding viewBinding = (ItemAlbumRecyBigBinding) instance;
                            holder.d = viewBinding;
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
                        R8.j_2.e(ivDownloadAll, "ivDownloadAll");
                        // 8 is View.GONE, so the download-all view is hidden and takes no space.
                        ivDownloadAll.setVisibility(8);

                        RecyclerView recyclerView = this_.recyBigAlbum;
                        recyclerView.setHasFixedSize(true);

                        // The nested song adapter follows a fixed order. Stable ids are set,
                        // SongEntity is registered and the bind action is set, then
                        // AdapterHelper.prepare runs, and only then is the adapter attached to the
                        // list.
                        SongAdapter songAdapter = new SongAdapter();
                        songAdapter.setHasStableIds(true);

                        Object clazz = R8.v_2.a(SongEntity.class);
                        boolean interfaceType = Modifier.isInterface(SongEntity.class.getModifiers());
                        Map resources;
                        if (interfaceType) {
                            resources = songAdapter.q;
                            ItemTypeDescriptor desc4 = new ItemTypeDescriptor(2, 10);
                            resources.put(clazz, desc4);
                        } else {
                            resources = songAdapter.p;
                            ItemTypeDescriptor desc5 = new ItemTypeDescriptor(2, 11);
                            resources.put(clazz, desc5);
                        }

                        DispatchLambda DispatchLambda = new DispatchLambda(23);
                        songAdapter.m = DispatchLambda;
                        AdapterHelper.prepare(songAdapter);
                        recyclerView.setAdapter(songAdapter);
                    }
                    return result;
                }

                case 8: {
                    o3.b_2 holder = (o3.b_2) arg1;
                    int index = (Integer) arg2;
                    R8.j_2.f(fragment, "this$0");
                    R8.j_2.f(holder, "$this$onClick");
                    Object itemData = holder.d();
                    // Items that are not AlbumModel are ignored without error.
                    AlbumModel model = (AlbumModel)(!(itemData instanceof AlbumModel) ? null : itemData);
                    if (model != null) {
                        Context context = fragment.L();
                        Intent intent = new Intent(context, AlbumListActivity.class);
                        List<SongEntity> songs = model.getList();
                        String listName = model.getTitle();
                        PlaylistType playlistType = model.getPlaylistType();
                        // Only the song list, title and playlist type come from the model; the
                        // other fields are passed as null.
                        AlbumList extras = new AlbumList(songs, listName, null, null, playlistType, 12, null);
                        intent.putExtra("albumList", extras);
                        context.startActivity(intent);
                    }
                    return result;
                }

            }
            // This is the default branch for index 9 and any other unlisted index. The holder's
            // model must be a BigAlbumModel. Its id opens an album detail of type playlist, with
            // "rectangle" set to true.
            o3.b_2 holder = (o3.b_2) arg1;
            int index = (Integer) arg2;
            R8.j_2.f(fragment, "this$0");
            R8.j_2.f(holder, "$this$onClick");
            BigAlbumModel model = (BigAlbumModel) holder.d();
            Context context = fragment.L();
            Intent intent = new Intent(context, AlbumDetailActivity.class);

            boolean first1 = false;
            String playlist = "";
            String id = model.getId();
            AlbumDetail details = new AlbumDetail(id, PlaylistType.playlist);

            intent.putExtra("data", details);
            boolean rectangle = true;
            intent.putExtra("rectangle", rectangle);
            context.startActivity(intent);

            // This is logged after the screen starts, with the album title under "name". A logging
            // error is only written to the error log.
            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", DeviceInfo.getDevice(AppContext.getContext()));
                bundle.putString("name", model.getTitle());

                FirebaseAnalytics.getInstance(AppContext.getContext()).a(bundle, "c_albums_button");
                String bundleTxt = bundle.toString();
                R8.j_2.e(bundleTxt, "toString(...)");

                String string = "Bundle";
                bundleTxt = ga.s_2.G(first1, bundleTxt, string, playlist);
                Log.i("logEvent", "c_albums_button   ".concat(bundleTxt));
            } catch (Exception ex) {
                ErrorLogger.log(ex, new StringBuilder("error: "), "logEvent");
            }

            return result;
        } catch (Throwable thrown) {
            // Any throwable, including checked ones from the reflective binds, is rethrown as is
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from the reflective bind lookups unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
