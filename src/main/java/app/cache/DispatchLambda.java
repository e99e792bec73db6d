/*
 * Implements a single Function1 whose invoke switches on the integer getLocalStorage and casts
 * both receiver and argument to the types that branch expects, so each constructor call pairs a
 * branch number with its receiver. Branches cover UI callbacks (navigation with analytics logging,
 * list binding, search refresh, sleep timer display), Room and SQLite hooks that reach private
 * members through the two reflection helpers, and rendering of Kotlin type projections. A number
 * outside 0 to 17 runs the default branch. A receiver or argument of the wrong type for its branch
 * fails with ClassCastException only when invoke runs. Every Throwable, checked or not, leaves
 * invoke unchanged through sneakyThrow.
 */
package app.cache;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.ui.handlers.SelectionObserver;
import app.ui.handlers.LibraryItemDecoration;

import app.discovery.NextSongFragment;
import app.discovery.SearchAlbumFragment;
import app.discovery.SearchArtistFragment;
import app.discovery.SearchFragment2;
import app.discovery.ArtistListHandler;
import app.discovery.AlbumListHandler;

import app.playlist.ui.SavePlaylistPopup;
import app.playlist.ui.SleepTimerPopup;
import app.playlist.ui.PlaylistComparator;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClassifier;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ActivityLaunchBinding;
import com.raldeza.player.databinding.ActivitySettingBinding;
import com.raldeza.player.databinding.FragmentNextBinding;
import com.raldeza.player.databinding.FragmentSearchAlbumBinding;
import com.raldeza.player.databinding.FragmentSearchArtistBinding;
import com.raldeza.player.databinding.FragmentSearchSongBinding;
import com.raldeza.player.databinding.ItemHomeRecentRecyBinding;
import com.raldeza.player.databinding.ItemYoutubePlaylistBinding;
import com.raldeza.player.databinding.PopSavePlaylistBinding;
import com.raldeza.player.databinding.PopSleepTimerBinding;
import com.raldeza.player.ui.act.ChartArtistActivity;
import com.raldeza.player.ui.act.ImportActivity;
import com.raldeza.player.ui.act.LaunchActivity;
import com.raldeza.player.ui.act.SearchActivity;
import com.raldeza.player.ui.act.SettingActivity;

import kotlin.text.StringsKt;

import app.playback2.PlayerViewModel;

import app.core.AppContext;

import app.util.ComparatorWrapper;
import app.adapter.DeviceInfo;
import app.util.LogUtils;
import app.util.TimeFormatter;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Single-argument callback whose behaviour is selected by {@link #getLocalStorage}.
 */
public final class DispatchLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 17 pick a case. Any other value, negative ones included, runs the default
     * branch, which expects an ActivityResult argument and a Function0 receiver.
     */
    public final int getLocalStorage;
    /**
     * Its type depends on the selector. It is not checked at construction; several branches
     * null-check it with Intrinsics before using it.
     */
    public final Object receiver;

    /**
     * Binds branch 17, so invoke calls onDismiss and returns its result, whatever the argument is,
     * as long as the argument is non-null.
     */
    public DispatchLambda(kotlin.jvm.functions.Function0 onDismiss) {
        this.getLocalStorage = 17;
        this.receiver = onDismiss;
    }

    @Override
    public final Object invoke(Object obj) {
        // The whole switch sits in one try so that the checked exceptions from reflection and
        // Callable.call can be rethrown through sneakyThrow.
        try {
            String str;
            Object resolved;
            switch (this.getLocalStorage) {
                case 0:
                    IOException e = (IOException) obj;
                    // A journal IOException is recorded only by setting the receiver's private
                    // hasJournalErrors field to true.
                    setDeclaredField(this.receiver, "hasJournalErrors", true);
                    return Unit.INSTANCE;
                case 1:
                    // Renders one element for a collection's string form. When the element is the
                    // collection itself, it is printed as "(this Collection)" instead of recursing
                    // into its own toString.
                    return obj == this.receiver ? "(this Collection)" : String.valueOf(obj);
                case 2:
                    View it = (View) obj;
                    int chartType = ChartArtistActivity.pushType;
                    ChartArtistActivity chartArtistActivity = (ChartArtistActivity) this.receiver;
                    Intrinsics.checkNotNullParameter(chartArtistActivity, "this$0");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Opens SearchActivity with the "index" extra set to 2, then logs the
                    // artists_list_search event.
                    Intent intent = new Intent(chartArtistActivity, (Class<?>) SearchActivity.class);
                    intent.putExtra("index", 2);
                    chartArtistActivity.startActivity(intent);
                    try {
                        // Logging has its own try, so an analytics failure is only logged as an
                        // error and cannot undo the navigation, which has already started.
                        Bundle mBundle = new Bundle();
                        boolean ready = DeviceInfo.ready;
                        mBundle.putString("device", DeviceInfo.deviceName(AppContext.getContext()));
                        FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("artists_list_search", mBundle);
                        String bundleText = mBundle.toString();
                        Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
                        // The word "Bundle" is removed from the bundle's text, so
                        // "Bundle[{device=X}]" is logged as "[{device=X}]".
                        Log.i("logEvent", "artists_list_search   ".concat(StringsKt.replace(bundleText, "Bundle", "", false)));
                    } catch (Exception exception) {
                        LogUtils.logError(exception, new StringBuilder("error: "), "logEvent");
                    }
                    return Unit.INSTANCE;
                case 3:
                    com.drake.brv.BindingAdapter.BindingViewHolder onBind = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
                    int importType = ImportActivity.pushType;
                    ImportActivity importActivity = (ImportActivity) this.receiver;
                    Intrinsics.checkNotNullParameter(importActivity, "this$0");
                    Intrinsics.checkNotNullParameter(onBind, "$this$onBind");
                    androidx.viewbinding.ViewBinding binding = onBind.viewBinding;
                    // With no cached binding, one is made reflectively through the static
                    // bind(View) of ItemYoutubePlaylistBinding and stored on the holder, so later
                    // binds reuse it. A cached binding of another type resolves to null, and the
                    // row is then left as it is.
                    if (binding == null) {
                        try {
                            Object invoke = ItemYoutubePlaylistBinding.class.getMethod("bind", View.class).invoke(null, onBind.itemView);
                            if (!(invoke instanceof ItemYoutubePlaylistBinding)) {
                                invoke = null;
                            }
                            resolved = (ItemYoutubePlaylistBinding) invoke;
                            onBind.viewBinding = (ItemYoutubePlaylistBinding) resolved;
                        } catch (InvocationTargetException exception) {
                            resolved = null;
                        }
                    } else {
                        if (!(binding instanceof ItemYoutubePlaylistBinding)) {
                            binding = null;
                        }
                        resolved = (ItemYoutubePlaylistBinding) binding;
                    }
                    ItemYoutubePlaylistBinding itemYoutubePlaylistBinding = (ItemYoutubePlaylistBinding) resolved;
                    if (itemYoutubePlaylistBinding != null) {
                        Object d = onBind.getModel();
                        CustomPlaylist customPlaylist = (CustomPlaylist) d;
                        ImageFilterView image = itemYoutubePlaylistBinding.image;
                        Intrinsics.checkNotNullExpressionValue(image, "image");
                        // The cover comes from the first song. An empty playlist passes null as
                        // the image data, and the same resource id serves as placeholder and error
                        // image.
                        SongEntity songEntity = (SongEntity) CollectionsKt.firstOrNull(customPlaylist.getSongs());
                        String coverUrl = songEntity != null ? songEntity.getCoverUrl() : null;
                        Context context = image.getContext();
                        coil.ImageLoader value = coil.Coil.imageLoader(context);
                        Context context2 = image.getContext();
                        coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(context2);
                        imageRequestBuilder.data(coverUrl);
                        imageRequestBuilder.target(image);
                        imageRequestBuilder.placeholder(2131231293);
                        imageRequestBuilder.error(2131231293);
                        value.enqueue(imageRequestBuilder.build());
                        itemYoutubePlaylistBinding.title.setText(customPlaylist.getTitle());
                        // The playlist's song count is the format argument of the string resource.
                        itemYoutubePlaylistBinding.num.setText(importActivity.getString(2131951730, Integer.valueOf(customPlaylist.getSongs().size())));
                        // A selected row gets a three-colour gradient stroke and a black fill. An
                        // unselected row has its stroke gradient cleared and a #1B1B1B fill.
                        if (customPlaylist.isSelected()) {
                            com.hjq.shape.builder.ShapeDrawableBuilder shapeDrawableBuilder = itemYoutubePlaylistBinding.getRoot().getShapeDrawableBuilder();
                            shapeDrawableBuilder.setStrokeGradientColors(new int[]{Color.parseColor("#F126B8"), Color.parseColor("#8933FF"), Color.parseColor("#4333FF")});
                            Resources system = Resources.getSystem();
                            // Unit 1 is dip, so the stroke is 2dp in pixels, truncated: at a
                            // density of 2.75 that is 5.5, cast to 5.
                            shapeDrawableBuilder.setStrokeWidth((int) TypedValue.applyDimension(1, 2, system.getDisplayMetrics()));
                            shapeDrawableBuilder.setSolidColor(Color.parseColor("#000000"));
                            shapeDrawableBuilder.clearSolidGradientColors();
                            shapeDrawableBuilder.intoBackground();
                        } else {
                            itemYoutubePlaylistBinding.getRoot().getShapeDrawableBuilder().clearStrokeGradientColors();
                            com.hjq.shape.builder.ShapeDrawableBuilder shapeDrawableBuilder2 = itemYoutubePlaylistBinding.getRoot().getShapeDrawableBuilder();
                            shapeDrawableBuilder2.setSolidColor(Color.parseColor("#1B1B1B"));
                            shapeDrawableBuilder2.clearSolidGradientColors();
                            shapeDrawableBuilder2.intoBackground();
                            return Unit.INSTANCE;
                        }
                    }
                    return Unit.INSTANCE;
                case 4:
                    // True logs push_open_success; false skips the logging. The request state is
                    // set in both cases.
                    if (((Boolean) obj).booleanValue()) {
                        try {
                            Bundle mBundle2 = new Bundle();
                            boolean ready = DeviceInfo.ready;
                            mBundle2.putString("device", DeviceInfo.deviceName(AppContext.getContext()));
                            FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("push_open_success", mBundle2);
                            String bundleText = mBundle2.toString();
                            Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
                            Log.i("logEvent", "push_open_success   ".concat(StringsKt.replace(bundleText, "Bundle", "", false)));
                        } catch (Exception exception) {
                            LogUtils.logError(exception, new StringBuilder("error: "), "logEvent");
                        }
                    }
                    ((LaunchActivity) this.receiver).setRequestState(SelectionObserver.Requested);
                    // Navigation runs only when the progress bar already shows 1000; below that,
                    // this call returns without navigating.
                    if (((ActivityLaunchBinding) ((LaunchActivity) this.receiver).binding.P()).progressBar.getProgress() == 1000) {
                        ((LaunchActivity) this.receiver).logStartAndNavigate();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                case 5:
                    Long duration = (Long) obj;
                    int settingValue = SettingActivity.defaultValue;
                    SettingActivity this$0 = (SettingActivity) this.receiver;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    ((ActivitySettingBinding) this$0.binding.P()).sleepTime.setText(TimeFormatter.format(duration.longValue()));
                    TextView sleepTime = ((ActivitySettingBinding) this$0.binding.P()).sleepTime;
                    Intrinsics.checkNotNullExpressionValue(sleepTime, "sleepTime");
                    // 0 is VISIBLE and 8 is GONE, so a duration of 0 hides the label.
                    sleepTime.setVisibility(duration.longValue() != 0 ? 0 : 8);
                    return Unit.INSTANCE;
                case 6:
                    List<SongEntity> songs = (List) obj;
                    ItemHomeRecentRecyBinding itemHomeRecentRecyBinding = (ItemHomeRecentRecyBinding) this.receiver;
                    RecyclerView recyRecent = itemHomeRecentRecyBinding.recyRecent;
                    Intrinsics.checkNotNullExpressionValue(recyRecent, "recyRecent");
                    List l = com.drake.brv.utils.RecyclerUtilsKt.getModels(recyRecent);
                    // The old item count is read before setModels replaces the list; getModels
                    // returning null counts as 0.
                    int size = l != null ? l.size() : 0;
                    RecyclerView recyRecent2 = itemHomeRecentRecyBinding.recyRecent;
                    Intrinsics.checkNotNullExpressionValue(recyRecent2, "recyRecent");
                    com.drake.brv.utils.RecyclerUtilsKt.setModels(recyRecent2, songs);
                    // Only growth scrolls to the end: going from 3 to 5 songs scrolls to position
                    // 4, while 5 to 5 or fewer does not scroll.
                    if (songs.size() > size) {
                        itemHomeRecentRecyBinding.recyRecent.scrollToPosition(songs.size() - 1);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                case 7:
                    Iterable<SongEntity> songs2 = (List) obj;
                    NextSongFragment nextSongFragment = (NextSongFragment) this.receiver;
                    Intrinsics.checkNotNullParameter(nextSongFragment, "this$0");
                    RecyclerView recyclerView = ((FragmentNextBinding) nextSongFragment.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    // A null list throws here before anything is displayed.
                    Intrinsics.checkNotNull(songs2);
                    // The capacity is the collection's size, or 10 when the Iterable is not a
                    // Collection.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(songs2, 10));
                    for (SongEntity songEntity2 : songs2) {
                        // The passed SongEntity objects are changed in place; the new list holds
                        // the same objects, each with source "popNext-" plus its title.
                        songEntity2.setSource("popNext-" + songEntity2.getTitle());
                        arrayList.add(songEntity2);
                    }
                    com.drake.brv.utils.RecyclerUtilsKt.setModels(recyclerView, arrayList);
                    return Unit.INSTANCE;
                case 8:
                    String it2 = (String) obj;
                    SearchAlbumFragment searchAlbumFragment = (SearchAlbumFragment) this.receiver;
                    Intrinsics.checkNotNullParameter(searchAlbumFragment, "this$0");
                    // Cases 8 to 10 follow the same order: store the query, install the refresh
                    // handler on the StateLayout, then call showLoading, so the handler is set
                    // before the loading state is shown.
                    searchAlbumFragment.setQuery(it2);
                    StateLayout state = ((FragmentSearchAlbumBinding) searchAlbumFragment.getBinding()).state;
                    AlbumListHandler albumListHandler = new AlbumListHandler(searchAlbumFragment, 1);
                    // Calling getClass on the StateLayout throws NullPointerException if the
                    // binding has none, before the handler is assigned.
                    state.getClass();
                    state.onRefresh = albumListHandler;
                    state.showLoading();
                    return Unit.INSTANCE;
                case 9:
                    String it3 = (String) obj;
                    SearchArtistFragment searchArtistFragment = (SearchArtistFragment) this.receiver;
                    Intrinsics.checkNotNullParameter(searchArtistFragment, "this$0");
                    searchArtistFragment.setQuery(it3);
                    StateLayout state2 = ((FragmentSearchArtistBinding) searchArtistFragment.getBinding()).state;
                    ArtistListHandler artistListHandler = new ArtistListHandler(searchArtistFragment, 2);
                    state2.getClass();
                    state2.onRefresh = artistListHandler;
                    state2.showLoading();
                    return Unit.INSTANCE;
                case 10:
                    String it4 = (String) obj;
                    SearchFragment2 searchFragment2 = (SearchFragment2) this.receiver;
                    Intrinsics.checkNotNullParameter(searchFragment2, "this$0");
                    searchFragment2.setQuery(it4);
                    StateLayout state3 = ((FragmentSearchSongBinding) searchFragment2.getBinding()).state;
                    LibraryItemDecoration libraryItemDecoration = new LibraryItemDecoration(4, searchFragment2);
                    state3.getClass();
                    state3.onRefresh = libraryItemDecoration;
                    state3.showLoading();
                    return Unit.INSTANCE;
                case 11:
                    List<CustomPlaylist> songs3 = (List) obj;
                    SavePlaylistPopup savePlaylistPopup = (SavePlaylistPopup) this.receiver;
                    Intrinsics.checkNotNullParameter(savePlaylistPopup, "this$0");
                    PopSavePlaylistBinding popSavePlaylistBinding = savePlaylistPopup.binding;
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached.
                    if (popSavePlaylistBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView2 = popSavePlaylistBinding.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
                    Intrinsics.checkNotNull(songs3);
                    ArrayList arrayList2 = new ArrayList();
                    for (Object playlistItem : songs3) {
                        CustomPlaylist customPlaylist2 = (CustomPlaylist) playlistItem;
                        // Keeps playlists of type "custom" except the one with id "offline": from
                        // custom A, custom "offline" and a non-custom B, only A remains.
                        if (Intrinsics.areEqual(customPlaylist2.getType(), "custom") && !Intrinsics.areEqual(customPlaylist2.getId(), "offline")) {
                            arrayList2.add(playlistItem);
                        }
                    }
                    PlaylistComparator playlistComparator = new PlaylistComparator();
                    // The filtered playlists are sorted with PlaylistComparator, wrapped in
                    // ComparatorWrapper with 1, before they are shown.
                    com.drake.brv.utils.RecyclerUtilsKt.setModels(recyclerView2, CollectionsKt.sortedWith(arrayList2, new ComparatorWrapper(1, playlistComparator)));
                    return Unit.INSTANCE;
                case 12:
                    Long duration2 = (Long) obj;
                    SleepTimerPopup sleepTimerPopup = (SleepTimerPopup) this.receiver;
                    Intrinsics.checkNotNullParameter(sleepTimerPopup, "this$0");
                    // Updates happen only for a non-null, non-zero duration while the popup's
                    // touched flag is false.
                    if (duration2 != null && duration2.longValue() != 0 && !sleepTimerPopup.touched) {
                        PopSleepTimerBinding popSleepTimerBinding = sleepTimerPopup.binding;
                        if (popSleepTimerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Milliseconds become whole minutes, truncated: 150,000 ms gives progress
                        // 2.
                        popSleepTimerBinding.seekbar.setProgress((int) (duration2.longValue() / 1000 / 60));
                        String n = TimeFormatter.format(duration2.longValue());
                        // The binding is read and checked again before the title is set.
                        PopSleepTimerBinding popSleepTimerBinding2 = sleepTimerPopup.binding;
                        if (popSleepTimerBinding2 != null) {
                            popSleepTimerBinding2.title.setText(sleepTimerPopup.getContext().getString(2131952128, n));
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return Unit.INSTANCE;
                case 13:
                    androidx.sqlite.SQLiteConnection it5 = (androidx.sqlite.SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(it5, "it");
                    // The connection is only null-checked. The Callable's result is returned as it
                    // is, and any exception it throws goes out unchanged.
                    return ((java.util.concurrent.Callable) this.receiver).call();
                case 14:
                    androidx.sqlite.db.SupportSQLiteDatabase db = (androidx.sqlite.db.SupportSQLiteDatabase) obj;
                    Intrinsics.checkNotNullParameter(db, "db");
                    // Stores the opened database in the receiver's private supportDatabase field.
                    setDeclaredField(this.receiver, "supportDatabase", db);
                    return Unit.INSTANCE;
                case 15:
                    androidx.room.DatabaseConfiguration config = (androidx.room.DatabaseConfiguration) obj;
                    Intrinsics.checkNotNullParameter(config, "config");
                    // The method is looked up on RoomDatabase itself, but Method.invoke dispatches
                    // virtually, so an override in the receiver's class is the code that runs.
                    return callDeclared(RoomDatabase.class, this.receiver, "createOpenHelper", androidx.room.DatabaseConfiguration.class, config);
                case 16:
                    KTypeProjection it6 = (KTypeProjection) obj;
                    Intrinsics.checkNotNullParameter(it6, "it");
                    kotlin.jvm.internal.TypeReference reference = (kotlin.jvm.internal.TypeReference) this.receiver;
                    // Calling getClass on the receiver fails fast when it is null.
                    reference.getClass();
                    KVariance variance = it6.getVariance();
                    // A null variance marks a star projection.
                    if (variance == null) {
                        return "*";
                    }
                    kotlin.reflect.KType kClassRef = it6.getType();
                    kotlin.jvm.internal.TypeReference argumentReference = kClassRef instanceof kotlin.jvm.internal.TypeReference ? (kotlin.jvm.internal.TypeReference) kClassRef : null;
                    // An argument that is itself a TypeReference is rendered by its private
                    // asString(true). Any other type, or a null result from asString, falls back
                    // to String.valueOf.
                    if (argumentReference == null || (str = (String) callDeclared(kotlin.jvm.internal.TypeReference.class, argumentReference, "asString", boolean.class, true)) == null) {
                        str = String.valueOf(kClassRef);
                    }
                    // KVariance ordinals 0, 1 and 2 are INVARIANT, IN and OUT; an IN argument
                    // rendered as T gives "in T".
                    switch (variance.ordinal()) {
                        case 0:
                            return str;
                        case 1:
                            return "in ".concat(str);
                        case 2:
                            return "out ".concat(str);
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                case 17:
                    // The argument must be non-null but is otherwise ignored.
                    Intrinsics.checkNotNullParameter(obj, "it");
                    return ((kotlin.jvm.functions.Function0) this.receiver).invoke();
                default:
                    androidx.activity.result.ActivityResult onRenderProcessGone = (androidx.activity.result.ActivityResult) obj;
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) this.receiver;
                    Intrinsics.checkNotNullParameter(onDismiss, "$onDismiss");
                    // onDismiss is skipped while AppContext.dismissSuppressed is set; the player
                    // is told to resume whether it ran or not.
                    if (!AppContext.dismissSuppressed) {
                        onDismiss.invoke();
                    }
                    ((PlayerViewModel) AppContext.getPlayer()).resumeIfPaused();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Callers see the original exception, such as NoSuchFieldException, rather than a
            // wrapper. An exception thrown by a reflectively called method still arrives wrapped
            // in InvocationTargetException, because that is what Method.invoke throws.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Nothing checks that the receiver suits branch i; a mismatch shows up only when invoke runs.
     */
    public DispatchLambda(int i, Object obj) {
        this.getLocalStorage = i;
        this.receiver = obj;
    }

    // The branches copied from library lambdas set or call members the library keeps private.
    private static void setDeclaredField(Object target, String name, Object value) throws ReflectiveOperationException {
        // getDeclaredField sees only fields declared by the receiver's exact runtime class. A
        // field inherited from a superclass throws NoSuchFieldException.
        java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    private static Object callDeclared(Class<?> owner, Object target, String name, Class<?> type, Object arg) throws ReflectiveOperationException {
        // Exactly one parameter of the given type is matched, so boolean.class is needed for
        // asString; invoke unboxes the passed Boolean.
        java.lang.reflect.Method method = owner.getDeclaredMethod(name, type);
        method.setAccessible(true);
        return method.invoke(target, arg);
    }

    // Rethrows checked exceptions (reflection, Callable) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); the method
        // never returns.
        throw (T) thrown;
    }
}
