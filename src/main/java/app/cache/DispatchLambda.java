package app.cache;

import C8.B_2;

import D8.m_2;
import D8.o_2;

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

import P1.J_2;

import R8.j_2;

import X8.v_2;
import X8.y_2;
import X8.z_2;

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

import app.util.s_2;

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
public final class DispatchLambda implements Q8.b_2 {
    /**
     * Selects which branch of invoke runs and is fixed at construction. Each value expects its own
     * receiver and argument types.
     */
    public final int getLocalStorage;
    /**
     * Its type must match the branch chosen by the tag. A mismatch fails with ClassCastException
     * only when invoke runs.
     */
    public final Object receiver;

    /**
     * Always uses tag 17, so the callback must be both an R8.l and a Q8.a_2 for that branch's
     * cast.
     */
    public DispatchLambda(Q8.a_2 onDismiss) {
        this.getLocalStorage = 17;
        this.receiver = (R8.l) onDismiss;
    }

    /**
     * The argument's type depends on the tag. Every branch casts it without checking first.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            String str;
            Object resolved;
            switch (this.getLocalStorage) {
                case 0:
                    IOException e = (IOException) obj;
                    ((CacheJournal) this.receiver).getLocalStorage = true;
                    return B_2.a;
                case 1:
                    // An element that is the receiver itself prints as a marker rather than being
                    // passed to String.valueOf.
                    return obj == ((D8.d_2) this.receiver) ? "(this Collection)" : String.valueOf(obj);
                case 2:
                    View it = (View) obj;
                    int chartType = ChartArtistActivity.pushType;
                    ChartArtistActivity chartArtistActivity = (ChartArtistActivity) this.receiver;
                    j_2.f(chartArtistActivity, "this$0");
                    j_2.f(it, "it");
                    Intent intent = new Intent(chartArtistActivity, (Class<?>) SearchActivity.class);
                    intent.putExtra("index", 2);
                    chartArtistActivity.startActivity(intent);
                    // Analytics runs after startActivity and inside its own try, so a logging
                    // failure cannot stop the navigation.
                    try {
                        Bundle mBundle = new Bundle();
                        boolean ready = DeviceInfo.ready;
                        mBundle.putString("device", DeviceInfo.deviceName(AppContext.getContext()));
                        FirebaseAnalytics.getInstance(AppContext.getContext()).a(mBundle, "artists_list_search");
                        String bundleText = mBundle.toString();
                        j_2.e(bundleText, "toString(...)");
                        Log.i("logEvent", "artists_list_search   ".concat(s_2.G(false, bundleText, "Bundle", "")));
                    } catch (Exception exception) {
                        LogUtils.logError(exception, new StringBuilder("error: "), "logEvent");
                    }
                    return B_2.a;
                case 3:
                    o3.b_2 onBind = (o3.b_2) obj;
                    int importType = ImportActivity.pushType;
                    ImportActivity importActivity = (ImportActivity) this.receiver;
                    j_2.f(importActivity, "this$0");
                    j_2.f(onBind, "$this$onBind");
                    g2.a_2 binding = onBind.d;
                    // The binding is created by reflection once and cached on the holder. Later
                    // binds reuse it.
                    if (binding == null) {
                        try {
                            Object invoke = ItemYoutubePlaylistBinding.class.getMethod("bind", View.class).invoke(null, onBind.itemView);
                            if (!(invoke instanceof ItemYoutubePlaylistBinding)) {
                                invoke = null;
                            }
                            resolved = (ItemYoutubePlaylistBinding) invoke;
                            onBind.d = (ItemYoutubePlaylistBinding) resolved;
                        } catch (InvocationTargetException exception) {
                            resolved = null;
                        }
                    } else {
                        // A cached binding of another type counts as absent, and nothing is drawn.
                        if (!(binding instanceof ItemYoutubePlaylistBinding)) {
                            binding = null;
                        }
                        resolved = (ItemYoutubePlaylistBinding) binding;
                    }
                    ItemYoutubePlaylistBinding itemYoutubePlaylistBinding = (ItemYoutubePlaylistBinding) resolved;
                    if (itemYoutubePlaylistBinding != null) {
                        Object d = onBind.d();
                        CustomPlaylist customPlaylist = (CustomPlaylist) d;
                        ImageFilterView image = itemYoutubePlaylistBinding.image;
                        j_2.e(image, "image");
                        SongEntity songEntity = (SongEntity) m_2.j0(customPlaylist.getSongs());
                        // With no song entry the URL is null, and the request is still sent with
                        // the same resource on both placeholder calls.
                        String coverUrl = songEntity != null ? songEntity.getCoverUrl() : null;
                        Context context = image.getContext();
                        A2.n_2 value = A2.a_2.a(context);
                        Context context2 = image.getContext();
                        K2.h_2 imageRequestBuilder = new K2.h_2(context2);
                        imageRequestBuilder.c = coverUrl;
                        imageRequestBuilder.e(image);
                        imageRequestBuilder.c(2131231293);
                        imageRequestBuilder.d(2131231293);
                        value.b(imageRequestBuilder.a());
                        itemYoutubePlaylistBinding.title.setText(customPlaylist.getTitle());
                        itemYoutubePlaylistBinding.num.setText(importActivity.getString(2131951730, Integer.valueOf(customPlaylist.getSongs().size())));
                        if (customPlaylist.isSelected()) {
                            k7.a_2 shapeDrawableBuilder = itemYoutubePlaylistBinding.getRoot().getShapeDrawableBuilder();
                            shapeDrawableBuilder.x = new int[]{Color.parseColor("#F126B8"), Color.parseColor("#8933FF"), Color.parseColor("#4333FF")};
                            Resources system = Resources.getSystem();
                            // Unit 1 is dp, so 2 dp is converted with the system display metrics,
                            // e.g. 6 px at density 3.0.
                            shapeDrawableBuilder.y = (int) TypedValue.applyDimension(1, 2, system.getDisplayMetrics());
                            shapeDrawableBuilder.e = Color.parseColor("#000000");
                            shapeDrawableBuilder.n = null;
                            shapeDrawableBuilder.b();
                        } else {
                            // The gradient is cleared explicitly so a recycled view that was
                            // selected before does not keep it.
                            itemYoutubePlaylistBinding.getRoot().getShapeDrawableBuilder().x = null;
                            k7.a_2 shapeDrawableBuilder2 = itemYoutubePlaylistBinding.getRoot().getShapeDrawableBuilder();
                            shapeDrawableBuilder2.e = Color.parseColor("#1B1B1B");
                            shapeDrawableBuilder2.n = null;
                            shapeDrawableBuilder2.b();
                            return B_2.a;
                        }
                    }
                    return B_2.a;
                case 4:
                    if (((Boolean) obj).booleanValue()) {
                        try {
                            Bundle mBundle2 = new Bundle();
                            boolean ready = DeviceInfo.ready;
                            mBundle2.putString("device", DeviceInfo.deviceName(AppContext.getContext()));
                            FirebaseAnalytics.getInstance(AppContext.getContext()).a(mBundle2, "push_open_success");
                            String bundleText = mBundle2.toString();
                            j_2.e(bundleText, "toString(...)");
                            Log.i("logEvent", "push_open_success   ".concat(s_2.G(false, bundleText, "Bundle", "")));
                        } catch (Exception exception) {
                            LogUtils.logError(exception, new StringBuilder("error: "), "logEvent");
                        }
                    }
                    ((LaunchActivity) this.receiver).requestState = SelectionObserver.Requested;
                    // Navigation happens here only if the progress bar has already reached 1000.
                    // Otherwise this returns without navigating.
                    if (((ActivityLaunchBinding) ((LaunchActivity) this.receiver).binding.P()).progressBar.getProgress() == 1000) {
                        ((LaunchActivity) this.receiver).logStartAndNavigate();
                        return B_2.a;
                    }
                    return B_2.a;
                case 5:
                    Long duration = (Long) obj;
                    int settingValue = SettingActivity.defaultValue;
                    SettingActivity this$0 = (SettingActivity) this.receiver;
                    j_2.f(this$0, "this$0");
                    ((ActivitySettingBinding) this$0.binding.P()).sleepTime.setText(TimeFormatter.format(duration.longValue()));
                    TextView sleepTime = ((ActivitySettingBinding) this$0.binding.P()).sleepTime;
                    j_2.e(sleepTime, "sleepTime");
                    // 0 is VISIBLE and 8 is GONE, so a zero duration hides the label.
                    sleepTime.setVisibility(duration.longValue() != 0 ? 0 : 8);
                    return B_2.a;
                case 6:
                    List<SongEntity> songs = (List) obj;
                    ItemHomeRecentRecyBinding itemHomeRecentRecyBinding = (ItemHomeRecentRecyBinding) this.receiver;
                    RecyclerView recyRecent = itemHomeRecentRecyBinding.recyRecent;
                    j_2.e(recyRecent, "recyRecent");
                    // The previous item count is read before the list is replaced. A null list
                    // counts as 0.
                    List l = f5.b_2.l(recyRecent);
                    int size = l != null ? l.size() : 0;
                    RecyclerView recyRecent2 = itemHomeRecentRecyBinding.recyRecent;
                    j_2.e(recyRecent2, "recyRecent");
                    f5.b_2.A(recyRecent2, songs);
                    // The view scrolls to the end only when the list grew, e.g. 3 to 5 items
                    // scrolls to position 4.
                    if (songs.size() > size) {
                        itemHomeRecentRecyBinding.recyRecent.scrollToPosition(songs.size() - 1);
                        return B_2.a;
                    }
                    return B_2.a;
                case 7:
                    Iterable<SongEntity> songs2 = (List) obj;
                    NextSongFragment nextSongFragment = (NextSongFragment) this.receiver;
                    j_2.f(nextSongFragment, "this$0");
                    RecyclerView recyclerView = ((FragmentNextBinding) nextSongFragment.getBinding()).recyclerView;
                    j_2.e(recyclerView, "recyclerView");
                    j_2.c(songs2);
                    ArrayList arrayList = new ArrayList(o_2.T(songs2, 10));
                    for (SongEntity songEntity2 : songs2) {
                        // This changes the source on the incoming entities themselves, not on
                        // copies.
                        songEntity2.setSource("popNext-" + songEntity2.getTitle());
                        arrayList.add(songEntity2);
                    }
                    f5.b_2.z(recyclerView, arrayList);
                    return B_2.a;
                case 8:
                    String it2 = (String) obj;
                    SearchAlbumFragment searchAlbumFragment = (SearchAlbumFragment) this.receiver;
                    j_2.f(searchAlbumFragment, "this$0");
                    // The query is stored before the handler is installed and the state refresh is
                    // triggered.
                    searchAlbumFragment.query = it2;
                    StateLayout state = ((FragmentSearchAlbumBinding) searchAlbumFragment.getBinding()).state;
                    AlbumListHandler albumListHandler = new AlbumListHandler(searchAlbumFragment, 1);
                    state.getClass();
                    state.f = albumListHandler;
                    StateLayout.k(state, null, 7);
                    return B_2.a;
                case 9:
                    String it3 = (String) obj;
                    SearchArtistFragment searchArtistFragment = (SearchArtistFragment) this.receiver;
                    j_2.f(searchArtistFragment, "this$0");
                    searchArtistFragment.query = it3;
                    StateLayout state2 = ((FragmentSearchArtistBinding) searchArtistFragment.getBinding()).state;
                    ArtistListHandler artistListHandler = new ArtistListHandler(searchArtistFragment, 2);
                    state2.getClass();
                    state2.f = artistListHandler;
                    StateLayout.k(state2, null, 7);
                    return B_2.a;
                case 10:
                    String it4 = (String) obj;
                    SearchFragment2 searchFragment2 = (SearchFragment2) this.receiver;
                    j_2.f(searchFragment2, "this$0");
                    searchFragment2.query = it4;
                    StateLayout state3 = ((FragmentSearchSongBinding) searchFragment2.getBinding()).state;
                    LibraryItemDecoration libraryItemDecoration = new LibraryItemDecoration(4, searchFragment2);
                    state3.getClass();
                    state3.f = libraryItemDecoration;
                    StateLayout.k(state3, null, 7);
                    return B_2.a;
                case 11:
                    List<CustomPlaylist> songs3 = (List) obj;
                    SavePlaylistPopup savePlaylistPopup = (SavePlaylistPopup) this.receiver;
                    j_2.f(savePlaylistPopup, "this$0");
                    PopSavePlaylistBinding popSavePlaylistBinding = savePlaylistPopup.binding;
                    if (popSavePlaylistBinding == null) {
                        // A missing binding always ends in an exception here.
                        j_2.l("binding");
                        throw null;
                    }
                    RecyclerView recyclerView2 = popSavePlaylistBinding.recyclerView;
                    j_2.e(recyclerView2, "recyclerView");
                    j_2.c(songs3);
                    ArrayList arrayList2 = new ArrayList();
                    for (Object playlistItem : songs3) {
                        CustomPlaylist customPlaylist2 = (CustomPlaylist) playlistItem;
                        // Only playlists of type "custom" are kept, excluding the one whose id is
                        // "offline".
                        if (j_2.a(customPlaylist2.getType(), "custom") && !j_2.a(customPlaylist2.getId(), "offline")) {
                            arrayList2.add(playlistItem);
                        }
                    }
                    PlaylistComparator playlistComparator = new PlaylistComparator();
                    // The filtered list is sorted by PlaylistComparator through the wrapper before
                    // it is shown.
                    f5.b_2.A(recyclerView2, m_2.D0(arrayList2, new ComparatorWrapper(1, playlistComparator)));
                    return B_2.a;
                case 12:
                    Long duration2 = (Long) obj;
                    SleepTimerPopup sleepTimerPopup = (SleepTimerPopup) this.receiver;
                    j_2.f(sleepTimerPopup, "this$0");
                    // Updates are skipped for a zero duration and once the user has touched the
                    // popup.
                    if ((duration2 == null || duration2.longValue() != 0) && !sleepTimerPopup.touched) {
                        PopSleepTimerBinding popSleepTimerBinding = sleepTimerPopup.binding;
                        if (popSleepTimerBinding == null) {
                            j_2.l("binding");
                            throw null;
                        }
                        // The seekbar holds whole minutes, e.g. 150,000 ms gives 2.
                        popSleepTimerBinding.seekbar.setProgress((int) (duration2.longValue() / 1000 / 60));
                        String n = TimeFormatter.format(duration2.longValue());
                        PopSleepTimerBinding popSleepTimerBinding2 = sleepTimerPopup.binding;
                        if (popSleepTimerBinding2 != null) {
                            popSleepTimerBinding2.title.setText(sleepTimerPopup.getContext().getString(2131952128, n));
                            return B_2.a;
                        }
                        j_2.l("binding");
                        throw null;
                    }
                    return B_2.a;
                case 13:
                    X1.a_2 it5 = (X1.a_2) obj;
                    j_2.f(it5, "it");
                    return ((H4.f_2) this.receiver).call();
                case 14:
                    Y1.b_2 db = (Y1.b_2) obj;
                    j_2.f(db, "db");
                    ((L4.m_2) this.receiver).g = db;
                    return B_2.a;
                case 15:
                    P1.a_2 config = (P1.a_2) obj;
                    j_2.f(config, "config");
                    return ((J_2) this.receiver).f(config);
                case 16:
                    y_2 it6 = (y_2) obj;
                    j_2.f(it6, "it");
                    R8.B_2 reference = (R8.B_2) this.receiver;
                    reference.getClass();
                    z_2 variance = it6.a;
                    // A null variance prints as a star projection with no type.
                    if (variance == null) {
                        return "*";
                    }
                    v_2 kClassRef = it6.b;
                    R8.B_2 argumentReference = kClassRef instanceof R8.B_2 ? (R8.B_2) kClassRef : null;
                    // The type text comes from the reference's own formatter when available,
                    // otherwise from String.valueOf.
                    if (argumentReference == null || (str = argumentReference.d(true)) == null) {
                        str = String.valueOf(kClassRef);
                    }
                    // Ordinal 0 prints the bare type, 1 adds "in " and 2 adds "out ". Any other
                    // ordinal throws.
                    switch (variance.ordinal()) {
                        case 0:
                            return str;
                        case 1:
                            return "in ".concat(str);
                        case 2:
                            return "out ".concat(str);
                        default:
                            throw new C8.e_2(0);
                    }
                case 17:
                    // The argument must be non-null but is otherwise ignored.
                    j_2.f(obj, "it");
                    return ((Q8.a_2) (R8.l) this.receiver).invoke();
                default:
                    h.a_2 onRenderProcessGone = (h.a_2) obj;
                    Q8.a_2 onDismiss = (Q8.a_2) this.receiver;
                    j_2.f(onDismiss, "$onDismiss");
                    // The dismiss callback can be suppressed globally, but the player is asked to
                    // resume either way.
                    if (!AppContext.dismissSuppressed) {
                        onDismiss.invoke();
                    }
                    ((PlayerViewModel) AppContext.getPlayer()).resumeIfPaused();
                    return B_2.a;
            }
        } catch (Throwable thrown) {
            // Any Throwable is rethrown unchanged, so checked exceptions leave invoke without
            // being declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The receiver must have the type that the given tag's branch casts to.
     */
    public DispatchLambda(int i, Object obj) {
        this.getLocalStorage = i;
        this.receiver = obj;
    }

    // Rethrows checked exceptions (reflection, Callable) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so this compiles without a throws clause. The return type lets
        // callers write "throw".
        throw (T) thrown;
    }
}
