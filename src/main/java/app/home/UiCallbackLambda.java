/*
 * Holds many small two-argument callbacks in one Function2 class, and the integer given to the
 * constructor picks which one runs. They include coroutine error handlers that reset loading state
 * or send analytics events, and row click handlers that queue downloads, open song or playlist
 * popups, or start screens. Others bind an album row on creation, set up adapters that register
 * SongEntity rows, or fold coroutine context elements. A caller makes an instance with a kind and
 * passes it to a list, popup or coroutine API; invoke casts both arguments to the types that kind
 * expects. Every kind except 5 and 6 returns Unit, and shared state lives in HomeFeedState,
 * LocalSongsLiveData, DownloadController and AppContext.
 */
package app.home;

import app.adapter.DeviceInfo;
import app.adapter.DispatchLambda;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.coroutine.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.ContinuationInterceptor.Key;

import kotlinx.coroutines.Job;

import app.player.actions.PlaylistDetailCoroutine;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.core.PopupInfo;

import com.lxj.xpopup.core.BasePopupView;

import app.discovery.ItemBinder;
import app.discovery.ListItemBinder;

import kotlinx.coroutines.Dispatchers;

import app.download.DownloadController;

import com.drake.brv.utils.RecyclerUtilsKt;

import kotlin.jvm.functions.Function2;

import app.ui.handlers.ResIdFunction;
import app.ui.handlers.ViewTypeDescriptor;

import binders.AdapterHelper;

import app.coroutines.CoroutineLauncher;

import listeners.ViewClickLambda;

import app.local.LocalSongsLiveData;

import app.util.LogUtils;


import app.playback2.PlayerViewModel;

import app.playlist.ui.CustomPlaylistPopup;
import app.playlist.ui.NewPlaylistPopup;
import app.playlist.ui.SongMenuPopup;


import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.DefaultDecoration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import androidx.media3.exoplayer.offline.Download;

import kotlin.text.StringsKt;

import app.core.AppContext;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.R;
import com.raldeza.player.data.model.BigAlbumModel;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemAlbumBinding;
import com.raldeza.player.databinding.ItemChartSong100RecyBinding;
import com.raldeza.player.databinding.ItemChartSong50RecyBinding;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.raldeza.player.ui.act.AlbumListActivity;
import com.raldeza.player.ui.act.ArtistDetailActivity;
import com.raldeza.player.ui.act.ChartSongActivity;
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity;
import com.raldeza.player.ui.act.DownloadListActivity;
import com.raldeza.player.ui.act.MoodListActivity;
import com.raldeza.player.ui.act.SongListActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.List;

/**
 * One class stands in for many callbacks, so the branch that runs depends only on the kind stored
 * at construction. It does not depend on the arguments passed to invoke.
 */
public final class UiCallbackLambda implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 28 have their own case, and any other value,
     * negative or larger, falls to the default album-row handler.
     */
    public final int kind;

    /**
     * Stores the kind without checking it, so a kind paired with a caller that passes other
     * argument types fails later inside invoke with a ClassCastException.
     */
    public UiCallbackLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Every branch runs inside one try so that checked exceptions thrown by the reflective
        // bind lookups can leave invoke, which cannot declare them because it implements
        // Function2.
        try {
            Unit unit = Unit.INSTANCE;
            // Each case casts first and second to the types its caller passes, for example a Job
            // and a Throwable for catch handlers, or a holder and an Integer position for click
            // handlers.
            switch (kind) {
                case 0: {
                    Job catches = (Job) first;
                    Throwable it = (Throwable) second;
                    Intrinsics.checkNotNullParameter(catches, "$this$catch");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Retries the chart load only when an earlier fetch set the flag. If the flag
                    // is false this handler does nothing beyond returning Unit.
                    if (HomeFeedState.chartFetchFailed) {
                        // The flag is cleared before the retry, so one failure triggers at most
                        // one retry unless the retry fails and sets the flag again.
                        HomeFeedState.chartFetchFailed = false;
                        HomeFeedState instance = HomeFeedState.INSTANCE;
                        HomeFeedState.loadChartsIfOnline();
                    }
                    return unit;
                }
                case 1: {
                    Job tryAsync = (Job) first;
                    Throwable it = (Throwable) second;
                    Intrinsics.checkNotNullParameter(tryAsync, "$this$catch");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // postValue is used because this catch handler may run off the main thread,
                    // and LiveData's postValue hands the value to the main thread; observers then
                    // see loading end even though the load failed.
                    LocalSongsLiveData.loading.postValue(Boolean.FALSE);
                    return unit;
                }
                case 2: {
                    Job logEvent = (Job) first;
                    Throwable throwable = (Throwable) second;
                    Intrinsics.checkNotNullParameter(logEvent, "$this$catch");
                    Intrinsics.checkNotNullParameter(throwable, "it");
                    // The analytics block has its own try so that a failure while building or
                    // sending the event is logged and swallowed instead of escaping the
                    // coroutine's error handler.
                    try {
                        Bundle bundle = new Bundle();
                        boolean initialized = DeviceInfo.initialized;
                        // Each event carries a device description. The status is fixed to
                        // "failure" and the message comes from the throwable, which may be null,
                        // and Bundle.putString accepts a null value.
                        bundle.putString("device", DeviceInfo.describe(AppContext.getContext()));
                        bundle.putString("status", "failure");
                        String message = throwable.getMessage();
                        bundle.putString("message", message);
                        // Sends the event to Firebase Analytics under the name global_request,
                        // using the application context from AppContext rather than any activity.
                        FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("global_request", bundle);
                        String bundleText = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
                        // The debug line strips the word Bundle from the bundle text, so text such
                        // as Bundle[{status=failure}] is logged as global_request followed by
                        // [{status=failure}].
                        Log.i("logEvent", "global_request   ".concat(StringsKt.replace(bundleText, "Bundle", "", false)));
                    } catch (Exception e) {
                        // Errors are reported through LogUtils under the same tag used for the
                        // success log, so both outcomes can be found by one tag.
                        LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
                    }
                    return unit;
                }
                case 3: {
                    BindingViewHolder itemDownload = (BindingViewHolder) first;
                    ((Integer) second).getClass();
                    Intrinsics.checkNotNullParameter(itemDownload, "$this$onClick");
                    // Queues the song bound to this row with the DownloadController using the
                    // argument 6, which the same call in kinds 8 and 11 also passes.
                    DownloadController.queueDownload((SongEntity) itemDownload.getModel(), 6);
                    return unit;
                }
                case 4: {
                    BindingViewHolder itemMenu = (BindingViewHolder) first;
                    ((Integer) second).getClass();
                    Intrinsics.checkNotNullParameter(itemMenu, "$this$onClick");
                    // The row model must be a SongEntity. Any other model type fails at this cast
                    // before a popup is built.
                    SongEntity song = (SongEntity) itemMenu.getModel();
                    // Each click builds a fresh PopupInfo: back press and outside touch dismiss
                    // the menu, and both the shadow and blur backgrounds are turned off.
                    PopupInfo uiConfig = new PopupInfo();
                    uiConfig.isDismissOnBackPressed = Boolean.TRUE;
                    uiConfig.isDismissOnTouchOutside = Boolean.TRUE;
                    uiConfig.hasShadowBg = false;
                    uiConfig.hasBlurBg = false;
                    Context context = itemMenu.getContext();
                    // The menu popup takes the holder's context, the song and false. Assigning
                    // popupInfo before show applies the settings above to this popup.
                    BasePopupView dialogBuilder = new SongMenuPopup(context, song, false);
                    dialogBuilder.popupInfo = uiConfig;
                    dialogBuilder.show();
                    return unit;
                }
                case 5: {
                    // Used as a fold step that joins context elements into text. The accumulator
                    // starts empty and grows with each element visited.
                    String acc = (String) first;
                    Element element = (Element) second;
                    Intrinsics.checkNotNullParameter(acc, "acc");
                    Intrinsics.checkNotNullParameter(element, "element");
                    // An empty accumulator yields just the element text, so folding elements A
                    // then B gives "A" and then "A, B", with no leading separator.
                    return acc.length() == 0 ? element.toString() : acc + ", " + element;
                }
                case 6: {
                    // Used as a fold step that adds one element to an accumulated context. Any
                    // element already in the accumulator with the same key is replaced.
                    CoroutineContext acc = (CoroutineContext) first;
                    Element element = (Element) second;
                    CoroutineContext result = element;
                    Intrinsics.checkNotNullParameter(acc, "acc");
                    Intrinsics.checkNotNullParameter(result, "element");
                    // Removing the element's key first means adding an element whose key is
                    // already present replaces the old one instead of keeping both.
                    CoroutineContext minusKey = acc.minusKey(element.getKey());
                    EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                    // If nothing is left after the removal, the result is the element alone. This
                    // covers both an empty accumulator and one holding only an element with the
                    // same key.
                    if (minusKey != empty) {
                        // keep the continuation interceptor as the outermost element
                        Key interceptorKey = ContinuationInterceptor.Key;
                        // Looks up the interceptor among the remaining elements. When none is
                        // present the element is simply combined with what is left.
                        ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKey.get(interceptorKey);
                        if (interceptor == null) {
                            result = new CombinedContext(element, minusKey);
                        } else {
                            // With an interceptor present it is taken out first, so it can be put
                            // back around the rest of the context below.
                            CoroutineContext left = minusKey.minusKey(interceptorKey);
                            // When the interceptor was the only remaining element, the result
                            // combines just the interceptor and the new element.
                            if (left == empty) {
                                result = new CombinedContext(interceptor, result);
                            } else {
                                CombinedContext combined = new CombinedContext(element, left);
                                result = new CombinedContext(interceptor, combined);
                            }
                        }
                    }
                    return result;
                }
                case 7: {
                    Job logEvent = (Job) first;
                    Throwable throwable = (Throwable) second;
                    Intrinsics.checkNotNullParameter(logEvent, "$this$catch");
                    Intrinsics.checkNotNullParameter(throwable, "it");
                    // Same pattern as kind 2 but for notification display failures. The message
                    // goes under the key msg, and no status field is added.
                    try {
                        Bundle bundle = new Bundle();
                        boolean initialized = DeviceInfo.initialized;
                        bundle.putString("device", DeviceInfo.describe(AppContext.getContext()));
                        String message = throwable.getMessage();
                        bundle.putString("msg", message);
                        // Sends the event under the name show_notification_error. Its own
                        // try/catch keeps an analytics failure from replacing the original error.
                        FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("show_notification_error", bundle);
                        String bundleText = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
                        Log.i("logEvent", "show_notification_error   ".concat(StringsKt.replace(bundleText, "Bundle", "", false)));
                    } catch (Exception e) {
                        LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
                    }
                    return unit;
                }
                case 8: {
                    BindingViewHolder adapter = (BindingViewHolder) first;
                    ((Integer) second).getClass();
                    int pushType = AlbumDetailActivity.pushType;
                    Intrinsics.checkNotNullParameter(adapter, "$this$onClick");
                    // Same queueing as kind 3, so a row in this list and a row in kind 3's list
                    // start a download the same way.
                    DownloadController.queueDownload((SongEntity) adapter.getModel(), 6);
                    return unit;
                }
                case 9: {
                    BindingViewHolder adapter = (BindingViewHolder) first;
                    ((Integer) second).getClass();
                    int pushType = AlbumDetailActivity.pushType;
                    Intrinsics.checkNotNullParameter(adapter, "$this$onClick");
                    // Same song menu as kind 4. A fresh PopupInfo is built here too, so changes
                    // made to one popup's settings do not leak into another.
                    SongEntity song = (SongEntity) adapter.getModel();
                    PopupInfo uiConfig = new PopupInfo();
                    uiConfig.isDismissOnBackPressed = Boolean.TRUE;
                    uiConfig.isDismissOnTouchOutside = Boolean.TRUE;
                    uiConfig.hasShadowBg = false;
                    uiConfig.hasBlurBg = false;
                    Context context = adapter.getContext();
                    BasePopupView dialogBuilder = new SongMenuPopup(context, song, false);
                    dialogBuilder.popupInfo = uiConfig;
                    dialogBuilder.show();
                    return unit;
                }
                case 10: {
                    BindingViewHolder itemAlbum = (BindingViewHolder) first;
                    ((Integer) second).intValue();
                    int pushType = AlbumListActivity.pushType;
                    Intrinsics.checkNotNullParameter(itemAlbum, "$this$onCreate");
                    // The holder may already carry a binding from an earlier onCreate; it is
                    // reused so bind is not run twice on the same item view.
                    ViewBinding existing = itemAlbum.viewBinding;
                    ItemAlbumBinding binding;
                    // When no binding is cached yet, the holder's view is bound here and the
                    // result is kept on the holder.
                    if (existing == null) {
                        // bind lazily through the generated static bind(View) and cache it on the holder
                        try {
                            // The static bind method is looked up by reflection. A missing method
                            // or access error is not caught here and leaves through the outer
                            // catch in invoke.
                            Object created = ItemAlbumBinding.class.getMethod("bind", View.class)
                                    .invoke(null, itemAlbum.itemView);
                            // The instanceof test yields null if bind returned something else, and
                            // that null is then stored on the holder.
                            binding = created instanceof ItemAlbumBinding ? (ItemAlbumBinding) created : null;
                            itemAlbum.viewBinding = binding;
                        } catch (InvocationTargetException e) {
                            // An InvocationTargetException means bind itself threw, for example on
                            // a view that lacks the expected children. The holder is left without
                            // a binding and the width change below is skipped.
                            binding = null;
                        }
                    } else {
                        // A cached binding of another type counts as no binding, so a holder
                        // shared with another layout is left untouched.
                        binding = existing instanceof ItemAlbumBinding ? (ItemAlbumBinding) existing : null;
                    }
                    if (binding != null) {
                        View view = binding.getRoot();
                        if (view != null) {
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            // A width of -1 is ViewGroup.LayoutParams.MATCH_PARENT, so each album
                            // row stretches across the list. It is applied once, when the holder
                            // is created.
                            layoutParams.width = -1;
                            view.setLayoutParams(layoutParams);
                        }
                    }
                    return unit;
                }
                case 11: {
                    BindingViewHolder itemDownload = (BindingViewHolder) first;
                    ((Integer) second).getClass();
                    int pushType = ArtistDetailActivity.pushType;
                    Intrinsics.checkNotNullParameter(itemDownload, "$this$onClick");
                    // Same download queueing as kinds 3 and 8, reached from a different list.
                    DownloadController.queueDownload((SongEntity) itemDownload.getModel(), 6);
                    return unit;
                }
                case 12: {
                    BindingViewHolder itemMenu = (BindingViewHolder) first;
                    ((Integer) second).getClass();
                    int pushType = ArtistDetailActivity.pushType;
                    Intrinsics.checkNotNullParameter(itemMenu, "$this$onClick");
                    // Same song menu as kinds 4 and 9, built with false as the third argument.
                    SongEntity song = (SongEntity) itemMenu.getModel();
                    PopupInfo uiConfig = new PopupInfo();
                    uiConfig.isDismissOnBackPressed = Boolean.TRUE;
                    uiConfig.isDismissOnTouchOutside = Boolean.TRUE;
                    uiConfig.hasShadowBg = false;
                    uiConfig.hasBlurBg = false;
                    Context context = itemMenu.getContext();
                    BasePopupView dialogBuilder = new SongMenuPopup(context, song, false);
                    dialogBuilder.popupInfo = uiConfig;
                    dialogBuilder.show();
                    return unit;
                }
                case 13: {
                    BindingViewHolder chartHolder = (BindingViewHolder) first;
                    ((Integer) second).getClass();
                    int pushType = ChartSongActivity.pushType;
                    Intrinsics.checkNotNullParameter(chartHolder, "$this$onCreate");
                    // Kind 13 tries two row layouts on the same holder. Whichever binding is
                    // stored on the holder first decides which nested list gets set up.
                    ViewBinding existing = chartHolder.viewBinding;
                    ItemChartSong100RecyBinding song100Binding;
                    // With nothing cached, the holder's view is bound as the 100-song layout. On
                    // success that binding is cached, and the 50-song attempt below then sees it.
                    if (existing == null) {
                        try {
                            Object created = ItemChartSong100RecyBinding.class.getMethod("bind", View.class)
                                    .invoke(null, chartHolder.itemView);
                            song100Binding = created instanceof ItemChartSong100RecyBinding
                                    ? (ItemChartSong100RecyBinding) created : null;
                            // Caching here matters for the second half: after a successful
                            // 100-song bind, the 50-song branch finds this binding, fails its
                            // instanceof test and skips its setup.
                            chartHolder.viewBinding = song100Binding;
                        } catch (InvocationTargetException e) {
                            song100Binding = null;
                        }
                    } else {
                        song100Binding = existing instanceof ItemChartSong100RecyBinding
                                ? (ItemChartSong100RecyBinding) existing : null;
                    }
                    // Sets up the 100-song list only when the holder bound as that layout.
                    if (song100Binding != null) {
                        RecyclerView recySong100 = song100Binding.recySong100;
                        Intrinsics.checkNotNullExpressionValue(recySong100, "recySong100");
                        // Makes the nested list a vertical linear list through the BRV helper; the
                        // three flags are passed as they stand.
                        RecyclerUtilsKt.linear(recySong100, RecyclerView.VERTICAL, false, true, false);
                        Context context = recySong100.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        // Each holder gets a new divider decoration with a start divider and no
                        // end divider. It is added once per created holder, so it does not stack
                        // on rebinds.
                        DefaultDecoration spacingDecoration = new DefaultDecoration(context);
                        int innerPushType = ChartSongActivity.pushType;
                        spacingDecoration.setOrientation(com.drake.brv.annotaion.DividerOrientation.VERTICAL);
                        spacingDecoration.setStartVisible(true);
                        spacingDecoration.setEndVisible(false);
                        // The 100-song list uses spacing 23 and the 50-song list uses 10. These
                        // are the only differences between the two halves besides the binding
                        // class and the setup kind.
                        spacingDecoration.setDivider(23, true);
                        recySong100.addItemDecoration(spacingDecoration);
                        // Kind 14 registers the row type and bind handler for the nested adapter.
                        // BRV calls it with the adapter and this RecyclerView.
                        RecyclerUtilsKt.setup(recySong100, new UiCallbackLambda(14));
                    }
                    // The holder's binding is read again, so a binding cached by the 100-song step
                    // is what this check sees.
                    ViewBinding current = chartHolder.viewBinding;
                    ItemChartSong50RecyBinding song50Binding;
                    // Reached with nothing cached only when the 100-song bind threw; the view is
                    // then tried as the 50-song layout.
                    if (current == null) {
                        try {
                            Object created = ItemChartSong50RecyBinding.class.getMethod("bind", View.class)
                                    .invoke(null, chartHolder.itemView);
                            song50Binding = created instanceof ItemChartSong50RecyBinding
                                    ? (ItemChartSong50RecyBinding) created : null;
                            chartHolder.viewBinding = song50Binding;
                        } catch (InvocationTargetException e) {
                            song50Binding = null;
                        }
                    } else {
                        // If the cache holds the 100-song binding, this test fails and
                        // song50Binding stays null, so at most one of the two lists is set up per
                        // holder.
                        song50Binding = current instanceof ItemChartSong50RecyBinding
                                ? (ItemChartSong50RecyBinding) current : null;
                    }
                    if (song50Binding != null) {
                        RecyclerView recySong50 = song50Binding.recySong50;
                        Intrinsics.checkNotNullExpressionValue(recySong50, "recySong50");
                        RecyclerUtilsKt.linear(recySong50, RecyclerView.VERTICAL, false, true, false);
                        Context context = recySong50.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        DefaultDecoration spacingDecoration = new DefaultDecoration(context);
                        int innerPushType = ChartSongActivity.pushType;
                        spacingDecoration.setOrientation(com.drake.brv.annotaion.DividerOrientation.VERTICAL);
                        spacingDecoration.setStartVisible(true);
                        spacingDecoration.setEndVisible(false);
                        spacingDecoration.setDivider(10, true);
                        recySong50.addItemDecoration(spacingDecoration);
                        // Kind 15 mirrors kind 14 but passes different row-type arguments and a
                        // different bind handler.
                        RecyclerUtilsKt.setup(recySong50, new UiCallbackLambda(15));
                    }
                    return unit;
                }
                case 14: {
                    BindingAdapter setup = (BindingAdapter) first;
                    RecyclerView it = (RecyclerView) second;
                    int pushType = ChartSongActivity.pushType;
                    Intrinsics.checkNotNullParameter(setup, "$this$setup");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // BRV keeps interface types and concrete types in separate pools. The branch
                    // is picked at run time from SongEntity's class modifiers, so the row type is
                    // registered in the pool that matches.
                    if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                        setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ResIdFunction(2, 28));
                    } else {
                        setup.getTypePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ResIdFunction(2, 29));
                    }
                    // Registers the per-row bind handler for this nested list. The cast only
                    // adapts the type the setup method expects.
                    setup.onBind((kotlin.jvm.functions.Function1) new DispatchLambda(17));
                    return unit;
                }
                case 15: {
                    BindingAdapter setup = (BindingAdapter) first;
                    RecyclerView it = (RecyclerView) second;
                    int pushType = ChartSongActivity.pushType;
                    Intrinsics.checkNotNullParameter(setup, "$this$setup");
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                        setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ResIdFunction(2, 26));
                    } else {
                        setup.getTypePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ResIdFunction(2, 27));
                    }
                    // Same shape as kind 14, with the bind handler for the 50-song rows.
                    setup.onBind((kotlin.jvm.functions.Function1) new DispatchLambda(15));
                    return unit;
                }
                case 16: {
                    BindingViewHolder download = (BindingViewHolder) first;
                    ((Integer) second).getClass();
                    int pushType = DownloadListActivity.pushType;
                    Intrinsics.checkNotNullParameter(download, "$this$onClick");
                    // The model of a download row is a media3 Download. Taps on rows in any state
                    // other than failed do nothing.
                    Download downloadTask = (Download) download.getModel();
                    if (downloadTask.state == Download.STATE_FAILED) {
                        // Looks for the first failed song whose media id equals the download
                        // request id. areEqual also treats two null ids as equal.
                        Iterator iterator = DownloadController.failedSongs.iterator();
                        Object found;
                        while (true) {
                            if (iterator.hasNext()) {
                                Object next = iterator.next();
                                if (Intrinsics.areEqual(((SongEntity) next).getMediaId(), downloadTask.request.id)) {
                                    found = next;
                                    break;
                                }
                            } else {
                                // With no match, found is null and the click does nothing, so a
                                // failed download with no recorded song cannot be retried here.
                                found = null;
                                break;
                            }
                        }
                        SongEntity song = (SongEntity) found;
                        if (song != null) {
                            MutableLiveData downloadList = DownloadController.downloadList;
                            // Restarts the matched song through the controller, with both flags
                            // false. The song is not removed from the failed list here.
                            DownloadController.startDownload(song, false, false);
                        }
                        return unit;
                    }
                    return unit;
                }
                case 17: {
                    BindingAdapter setup = (BindingAdapter) first;
                    RecyclerView it = (RecyclerView) second;
                    int defaultSource = MoodListActivity.defaultSource;
                    Intrinsics.checkNotNullParameter(setup, "$this$setup");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Stable ids are turned on before any rows are bound, since RecyclerView does
                    // not allow this setting to change once observers are attached.
                    setup.setHasStableIds(true);
                    if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                        // Same pool choice as kinds 14 and 15. The argument pair differs because
                        // this adapter uses a different row layout.
                        setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ViewTypeDescriptor(2, 14));
                    } else {
                        setup.getTypePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ViewTypeDescriptor(2, 15));
                    }
                    setup.onBind((kotlin.jvm.functions.Function1) new DispatchLambda(20));
                    // Shared adapter setup from AdapterHelper runs after the type and bind handler
                    // are registered, so it sees the adapter fully set up.
                    AdapterHelper.setup(setup);
                    return unit;
                }
                case 18: {
                    BindingAdapter setup = (BindingAdapter) first;
                    RecyclerView it = (RecyclerView) second;
                    int defaultValue = SongListActivity.defaultValue;
                    Intrinsics.checkNotNullParameter(setup, "$this$setup");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Same setup order as kind 17, with the row type and bind handler for the song
                    // list screen.
                    setup.setHasStableIds(true);
                    if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                        setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ViewTypeDescriptor(2, 20));
                    } else {
                        setup.getTypePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ViewTypeDescriptor(2, 21));
                    }
                    setup.onBind((kotlin.jvm.functions.Function1) new DispatchLambda(22));
                    AdapterHelper.setup(setup);
                    return unit;
                }
                case 19: {
                    BindingViewHolder album = (BindingViewHolder) first;
                    ((Integer) second).getClass();
                    Intrinsics.checkNotNullParameter(album, "$this$onClick");
                    // The row model must be a BigAlbumModel. Tapping it replaces playback with the
                    // album's songs.
                    BigAlbumModel bigAlbum = (BigAlbumModel) album.getModel();
                    PlayerViewModel player = AppContext.getPlayer();
                    List<SongEntity> meta = bigAlbum.getList();
                    // Starts playback at index 0 of the album's list, with false passed as the
                    // third argument to the player.
                    player.playSongs(0, meta, false);
                    return unit;
                }
                case 20: {
                    BindingAdapter setup = (BindingAdapter) first;
                    RecyclerView it = (RecyclerView) second;
                    Intrinsics.checkNotNullParameter(setup, "$this$setup");
                    Intrinsics.checkNotNullParameter(it, "it");
                    setup.setHasStableIds(true);
                    if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                        // Same adapter setup order as kinds 17 and 18, with this list's own row
                        // type and bind handler.
                        setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemBinder(2, 6));
                    } else {
                        setup.getTypePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemBinder(2, 7));
                    }
                    setup.onBind((kotlin.jvm.functions.Function1) new DispatchLambda(24));
                    AdapterHelper.setup(setup);
                    return unit;
                }
                case 21: {
                    // Called when an error view is shown; its receiver is that view.
                    View onError = (View) first;
                    Intrinsics.checkNotNullParameter(onError, "$this$onError");
                    // findViewById returns null when the error layout has no retry button, and
                    // then no listener is attached.
                    TextView textView = (TextView) onError.findViewById(R.id.btn_retry);
                    if (textView != null) {
                        // The click listener gets the button itself, and its behaviour lives in
                        // ViewClickLambda kind 2.
                        textView.setOnClickListener(new ViewClickLambda(2, textView));
                    }
                    return unit;
                }
                case 22: {
                    BindingViewHolder itemPlaylist = (BindingViewHolder) first;
                    ((Integer) second).getClass();
                    Intrinsics.checkNotNullParameter(itemPlaylist, "$this$onClick");
                    // Tapping the create entry opens the new-playlist popup with the same dismiss
                    // and background settings as the song menus.
                    PopupInfo uiConfig = new PopupInfo();
                    uiConfig.isDismissOnBackPressed = Boolean.TRUE;
                    uiConfig.isDismissOnTouchOutside = Boolean.TRUE;
                    uiConfig.hasShadowBg = false;
                    uiConfig.hasBlurBg = false;
                    Context context = itemPlaylist.getContext();
                    BasePopupView dialogBuilder = new NewPlaylistPopup(context);
                    dialogBuilder.popupInfo = uiConfig;
                    dialogBuilder.show();
                    // The create_list_button event is sent after the popup is shown. An analytics
                    // failure is logged and does not undo the popup.
                    try {
                        Bundle bundle = new Bundle();
                        boolean initialized = DeviceInfo.initialized;
                        bundle.putString("device", DeviceInfo.describe(AppContext.getContext()));
                        FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("create_list_button", bundle);
                        String bundleText = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
                        Log.i("logEvent", "create_list_button   ".concat(StringsKt.replace(bundleText, "Bundle", "", false)));
                    } catch (Exception e) {
                        LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
                    }
                    return unit;
                }
                case 23: {
                    BindingViewHolder itemNewPlaylist = (BindingViewHolder) first;
                    ((Integer) second).getClass();
                    Intrinsics.checkNotNullParameter(itemNewPlaylist, "$this$onClick");
                    // The row model must be a CustomPlaylist; it is put into the intent under the
                    // key playlist for the detail screen to read.
                    CustomPlaylist customPlaylist = (CustomPlaylist) itemNewPlaylist.getModel();
                    Context context = itemNewPlaylist.getContext();
                    Intent intent = new Intent(context, CustomPlaylistDetailActivity.class);
                    intent.putExtra("playlist", customPlaylist);
                    // The activity is started from the holder's context. That is the context the
                    // RecyclerView uses, normally the hosting activity.
                    context.startActivity(intent);
                    try {
                        Bundle bundle = new Bundle();
                        boolean initialized = DeviceInfo.initialized;
                        bundle.putString("device", DeviceInfo.describe(AppContext.getContext()));
                        // The route is fixed to library, the screen this handler serves, so the
                        // playlist_count event can be told apart by route.
                        bundle.putString("route", "library");
                        FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("playlist_count", bundle);
                        String bundleText = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
                        Log.i("logEvent", "playlist_count   ".concat(StringsKt.replace(bundleText, "Bundle", "", false)));
                    } catch (Exception e) {
                        LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
                    }
                    // The follow-up coroutine runs only when AppContext holds a FragmentActivity.
                    // When it is null the screen still opens but this background work is skipped.
                    FragmentActivity host = AppContext.fragmentHost;
                    if (host != null) {
                        // PlaylistDetailCoroutine runs on the IO dispatcher with the tapped
                        // playlist and a null second argument, and is tied to the host activity.
                        CoroutineLauncher.launch(host, Dispatchers.getIO(), new PlaylistDetailCoroutine(customPlaylist, null));
                    }
                    return unit;
                }
                case 24: {
                    BindingViewHolder adapter = (BindingViewHolder) first;
                    ((Integer) second).getClass();
                    Intrinsics.checkNotNullParameter(adapter, "$this$onClick");
                    // Long or menu taps on a playlist row open the playlist popup for that
                    // playlist, with the same popup settings as the other menus.
                    CustomPlaylist customPlaylist = (CustomPlaylist) adapter.getModel();
                    PopupInfo uiConfig = new PopupInfo();
                    uiConfig.isDismissOnBackPressed = Boolean.TRUE;
                    uiConfig.isDismissOnTouchOutside = Boolean.TRUE;
                    uiConfig.hasShadowBg = false;
                    uiConfig.hasBlurBg = false;
                    Context context = adapter.getContext();
                    BasePopupView dialogBuilder = new CustomPlaylistPopup(context, customPlaylist);
                    dialogBuilder.popupInfo = uiConfig;
                    dialogBuilder.show();
                    return unit;
                }
                case 25: {
                    BindingViewHolder itemAlbum = (BindingViewHolder) first;
                    ((Integer) second).intValue();
                    Intrinsics.checkNotNullParameter(itemAlbum, "$this$onCreate");
                    // Same lazy bind and full-width change as kind 10, for album rows in another
                    // list.
                    ViewBinding existing = itemAlbum.viewBinding;
                    ItemAlbumBinding binding;
                    if (existing == null) {
                        try {
                            Object created = ItemAlbumBinding.class.getMethod("bind", View.class)
                                    .invoke(null, itemAlbum.itemView);
                            binding = created instanceof ItemAlbumBinding ? (ItemAlbumBinding) created : null;
                            itemAlbum.viewBinding = binding;
                        } catch (InvocationTargetException e) {
                            binding = null;
                        }
                    } else {
                        binding = existing instanceof ItemAlbumBinding ? (ItemAlbumBinding) existing : null;
                    }
                    if (binding != null) {
                        View view = binding.getRoot();
                        if (view != null) {
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            // MATCH_PARENT width again, set on the root of the album item layout.
                            layoutParams.width = -1;
                            view.setLayoutParams(layoutParams);
                        }
                    }
                    return unit;
                }
                case 26: {
                    BindingAdapter setup = (BindingAdapter) first;
                    RecyclerView it = (RecyclerView) second;
                    Intrinsics.checkNotNullParameter(setup, "$this$setup");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Kinds 26, 27 and 28 follow the kind 17 order: stable ids, row type
                    // registration, bind handler, then AdapterHelper.
                    setup.setHasStableIds(true);
                    if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                        setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemBinder(2, 20));
                    } else {
                        setup.getTypePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemBinder(2, 21));
                    }
                    setup.onBind((kotlin.jvm.functions.Function1) new DispatchLambda(27));
                    AdapterHelper.setup(setup);
                    return unit;
                }
                case 27: {
                    BindingAdapter setup = (BindingAdapter) first;
                    RecyclerView it = (RecyclerView) second;
                    Intrinsics.checkNotNullParameter(setup, "$this$setup");
                    Intrinsics.checkNotNullParameter(it, "it");
                    setup.setHasStableIds(true);
                    if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                        setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemBinder(2, 22));
                    } else {
                        setup.getTypePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemBinder(2, 23));
                    }
                    setup.onBind((kotlin.jvm.functions.Function1) new DispatchLambda(28));
                    AdapterHelper.setup(setup);
                    return unit;
                }
                case 28: {
                    BindingAdapter setup = (BindingAdapter) first;
                    RecyclerView it = (RecyclerView) second;
                    Intrinsics.checkNotNullParameter(setup, "$this$setup");
                    Intrinsics.checkNotNullParameter(it, "it");
                    setup.setHasStableIds(true);
                    if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                        // This adapter registers its row type through ListItemBinder, not
                        // ItemBinder; the pool choice is the same as in the cases above.
                        setup.getInterfacePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ListItemBinder(2, 0));
                    } else {
                        setup.getTypePool().put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ListItemBinder(2, 1));
                    }
                    // DispatchLambda kind 29 handles binding of each row in this list.
                    setup.onBind((kotlin.jvm.functions.Function1) new DispatchLambda(29));
                    AdapterHelper.setup(setup);
                    return unit;
                }
                default: {
                    // Any kind outside 0 to 28 lands here and runs the album-row creation logic,
                    // the same as kinds 10 and 25.
                    BindingViewHolder onCreate = (BindingViewHolder) first;
                    ((Integer) second).intValue();
                    Intrinsics.checkNotNullParameter(onCreate, "$this$onCreate");
                    ViewBinding existing = onCreate.viewBinding;
                    ItemAlbumBinding binding;
                    if (existing == null) {
                        try {
                            Object created = ItemAlbumBinding.class.getMethod("bind", View.class)
                                    .invoke(null, onCreate.itemView);
                            binding = created instanceof ItemAlbumBinding ? (ItemAlbumBinding) created : null;
                            onCreate.viewBinding = binding;
                        } catch (InvocationTargetException e) {
                            binding = null;
                        }
                    } else {
                        binding = existing instanceof ItemAlbumBinding ? (ItemAlbumBinding) existing : null;
                    }
                    if (binding != null) {
                        View view = binding.getRoot();
                        if (view != null) {
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            // Stretches the album row to full width on creation, the same as kinds
                            // 10 and 25.
                            layoutParams.width = -1;
                            view.setLayoutParams(layoutParams);
                        }
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable from a branch, checked or not, leaves unchanged. The throw keyword
            // lets the compiler see that sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (e.g. from reflection) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T does nothing at run time, so the original throwable is
        // thrown as is, without being wrapped.
        throw (T) thrown;
    }
}
