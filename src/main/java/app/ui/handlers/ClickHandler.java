/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor fixes a type
 * code, the view whose tag holds the time of the last accepted click, and a host activity or
 * fragment, and onClick switches on the type to run that screen's action. Every branch first
 * applies the same 800 ms guard to that view's tag, so rapid repeat taps are dropped. Most
 * branches write the new time into the tag themselves, while others hand it to a click tracker
 * instead. Actions include shuffling or downloading song lists, opening delete popups for selected
 * songs, permission requests, navigation between activities, and Firebase Analytics events that
 * are also echoed to Logcat. Types 14 to 28 delegate to private methods that repeat the guard, and
 * any other type falls to the LocalListFragment delete branch.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.shape.view.ShapeTextView;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.model.SongModel;
import com.raldeza.player.databinding.ActivityAlbumDetailBinding;
import com.raldeza.player.databinding.ActivityArtistDetailBinding;
import com.raldeza.player.databinding.ActivityFeedbackBinding;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.raldeza.player.ui.act.ArtistDetailActivity;
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity;
import com.raldeza.player.ui.act.DownloadListActivity;
import com.raldeza.player.ui.act.FeedbackActivity;
import com.raldeza.player.ui.act.GuideActivity;
import com.raldeza.player.ui.act.HomeActivity;
import com.raldeza.player.ui.act.ImportActivity;
import com.raldeza.player.ui.act.LikedListActivity;
import com.raldeza.player.ui.act.LocalActivity;
import com.raldeza.player.ui.act.LocalSettingActivity;
import com.raldeza.player.ui.act.NotificationActivity;
import com.raldeza.player.ui.act.SearchActivity;
import com.raldeza.player.ui.act.SettingActivity;
import com.raldeza.player.ui.act.TipActivity;

import kotlinx.coroutines.Dispatchers;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import callbacks.RequestCallback;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.util.LogUtils;
import app.core.AppContext;
import app.adapter.DeviceInfo;
import com.lxj.xpopup.core.BasePopupView;
import app.discovery.DiscoveryFragment;
import app.discovery.ImportCallback;
import app.discovery.LibraryFragment;
import app.discovery.LocalFragment;
import app.discovery.LocalListFragment;
import app.discovery.OfflineAllFragment;
import app.discovery.OfflineDownloadFragment;
import app.discovery.PermissionRationale;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.util.CommonKt;
import dialog.DialogConfig;
import app.util.StringUtils2;
import app.coroutines.CatchScope;
import app.coroutines.CoroutineLauncher;
import app.listener.ForwardingListener;
import app.permission.PermissionRequest;
import app.playback2.PlayerViewModel;
import app.playlist.ui.ConfirmDialog;
import app.playlist.ui.DeletePopup;
import app.home.AppPrefs;
import app.notification.TipDelayLauncher;
import tracking.ClickTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance is bound to one view and one host, and the host is cast to a different class for
 * each type. A type paired with the wrong host fails with ClassCastException only when a click
 * arrives, not at construction.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 have their own case, and every other value,
     * negatives included, runs the default LocalListFragment branch.
     */
    public final int type;
    /**
     * Its tag stores the last accepted click time, and it is the first view given to the trackers.
     * The view passed to onClick is only forwarded to them as the second argument and is never
     * used for the guard.
     */
    public final View view;
    /**
     * Activity or fragment that the chosen branch casts to; the class it must have depends on
     * type.
     */
    public final Object host;

    /**
     * Stores the three values without checking them, so a mismatch between type and host surfaces
     * only on click.
     */
    public ClickHandler(View view, int type, Object host) {
        this.type = type;
        this.view = view;
        this.host = host;
    }

    /**
     * Drops a click unless more than 800 ms have passed since the time stored in this.view's tag,
     * then runs the branch for type. For example, with a stored 10000, a click at 10500
     * (difference 500) is ignored. A click at 10800 is still ignored because the test is strictly
     * greater, and one at 10801 is accepted.
     */
    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        Object obj = this.host;
        // Fallback when the tag holds no Long. With 0 the difference equals the full wall-clock
        // time, far above 800, so the first click on a fresh view always passes.
        long defaultTime = 0;
        switch (type) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = view2.getTag();
                // Only a Long tag counts; a tag of any other type on the view is treated as if no
                // click had been recorded.
                Long valueOf = tag instanceof Long ? (Long) tag : null;
                // Unlike most branches, this one does not write the tag here; the accepted time is
                // passed to LogUtils.trackClick together with both views.
                if (currentTimeMillis - (valueOf != null ? valueOf.longValue() : defaultTime) > 800) {
                    LogUtils.trackClick(currentTimeMillis, view2, view);
                    // Types 0, 1 and 2 all require the host to be an AlbumDetailActivity.
                    AlbumDetailActivity albumDetailActivity = (AlbumDetailActivity) obj;
                    // Starts AlbumDetailSaveTask on the IO dispatcher so the save work is off the
                    // main thread. The analytics below are sent as soon as this call returns,
                    // without looking at the task's outcome.
                    CoroutineLauncher.launch(albumDetailActivity, Dispatchers.getIO(), new AlbumDetailSaveTask(albumDetailActivity, null), 1);
                    // Up to three button events can fire for one click, each gated by its own flag
                    // on the activity, and all carry button "add playlist".
                    if (albumDetailActivity.isChartsList()) {
                        try {
                            // Each event bundle carries the device description. The try block
                            // keeps an analytics or formatting failure from aborting the remaining
                            // steps of the click.
                            Bundle bundle = new Bundle();
                            bundle.putString("device", DeviceInfo.getDeviceInfo(AppContext.getContext()));
                            bundle.putString("button", "add playlist");
                            FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("charts_list_button", bundle);
                            // The same bundle is echoed to Logcat under the logEvent tag after
                            // StringUtils2 formats its text.
                            String bundle2 = bundle.toString();
                            Log.i("logEvent", "charts_list_button   " + StringUtils2.formatBundle(false, bundle2, "Bundle", ""));
                        } catch (Exception e2) {
                            // A failure is only logged, and the branch moves on to the next event.
                            LogUtils.logError(e2, new StringBuilder("error: "), "logEvent");
                        }
                    }
                    // showCount's value is cast to Boolean and unboxed, so it must hold a Boolean
                    // rather than null when this runs.
                    if (((Boolean) albumDetailActivity.showCount.getValue()).booleanValue()) {
                        try {
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("device", DeviceInfo.getDeviceInfo(AppContext.getContext()));
                            bundle3.putString("button", "add playlist");
                            FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("z_albums_button_count", bundle3);
                            String bundle4 = bundle3.toString();
                            Log.i("logEvent", "z_albums_button_count   " + StringUtils2.formatBundle(false, bundle4, "Bundle", ""));
                        } catch (Exception e3) {
                            LogUtils.logError(e3, new StringBuilder("error: "), "logEvent");
                        }
                    }
                    // This flag is checked independently of the two above, so a single click can
                    // log the charts, z and c events together.
                    if (albumDetailActivity.isCAlbumsVisible()) {
                        try {
                            Bundle bundle5 = new Bundle();
                            bundle5.putString("device", DeviceInfo.getDeviceInfo(AppContext.getContext()));
                            bundle5.putString("button", "add playlist");
                            FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("c_albums_button_count", bundle5);
                            String bundle6 = bundle5.toString();
                            Log.i("logEvent", "c_albums_button_count   " + StringUtils2.formatBundle(false, bundle6, "Bundle", ""));
                        } catch (Exception e4) {
                            LogUtils.logError(e4, new StringBuilder("error: "), "logEvent");
                        }
                    }
                    // Logged on every accepted click of this button, with type "album", regardless
                    // of the three flags above.
                    try {
                        Bundle bundle7 = new Bundle();
                        bundle7.putString("device", DeviceInfo.getDeviceInfo(AppContext.getContext()));
                        bundle7.putString("type", "album");
                        FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("playlist_create_success", bundle7);
                        String bundle8 = bundle7.toString();
                        Log.i("logEvent", "playlist_create_success   " + StringUtils2.formatBundle(false, bundle8, "Bundle", ""));
                    } catch (Exception e5) {
                        LogUtils.logError(e5, new StringBuilder("error: "), "logEvent");
                    }
                    return;
                }
                return;
            case 1:
                long currentTimeMillis2 = System.currentTimeMillis();
                Object tag2 = view2.getTag();
                Long valueOf2 = tag2 instanceof Long ? (Long) tag2 : null;
                // Shuffle branch. The tag is stamped before any work, so a second tap during
                // playback setup is dropped.
                if (currentTimeMillis2 - (valueOf2 != null ? valueOf2.longValue() : defaultTime) > 800) {
                    view2.setTag(Long.valueOf(currentTimeMillis2));
                    AlbumDetailActivity albumDetailActivity2 = (AlbumDetailActivity) obj;
                    // Songs come from the RecyclerView's bound models, not from the playlist
                    // field. Only SongEntity items are kept, which filters out any other row
                    // models in the list.
                    RecyclerView recyclerView = ((ActivityAlbumDetailBinding) albumDetailActivity2.binding.get()).recyclerView;
                    Iterable items = RecyclerUtilsKt.getModels(recyclerView);
                    // When no models are bound, nothing is played, but the analytics below still
                    // fire.
                    if (items != null) {
                        ArrayList list = new ArrayList();
                        for (Object item : items) {
                            if (item instanceof SongEntity) {
                                list.add(item);
                            }
                        }
                        // Random.nextInt over an empty index range throws, so the empty check has
                        // to come before the call.
                        if (!list.isEmpty()) {
                            // Shuffle mode is switched on before playSongs, and the start index is
                            // drawn at random from the list's indices. With 5 songs it is one of 0
                            // to 4, and the trailing true is passed through to playSongs
                            // unchanged.
                            AppPrefs.instance.getIsShuffle().setValue(Boolean.TRUE);
                            ((PlayerViewModel) AppContext.getPlayer()).playSongs(RandomKt.nextInt(Random.Default, CollectionsKt.getIndices(list)), list, true);
                        }
                    }
                    // The same three flags as in the add-playlist branch gate charts_list_button,
                    // z_albums_button_count and c_albums_button_count, now with button "shuffle".
                    // There is no success event on this path.
                    if (albumDetailActivity2.isChartsList()) {
                        try {
                            Bundle bundle9 = new Bundle();
                            bundle9.putString("device", DeviceInfo.getDeviceInfo(AppContext.getContext()));
                            bundle9.putString("button", "shuffle");
                            FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("charts_list_button", bundle9);
                            String bundle10 = bundle9.toString();
                            Log.i("logEvent", "charts_list_button   " + StringUtils2.formatBundle(false, bundle10, "Bundle", ""));
                        } catch (Exception e6) {
                            LogUtils.logError(e6, new StringBuilder("error: "), "logEvent");
                        }
                    }
                    if (((Boolean) albumDetailActivity2.showCount.getValue()).booleanValue()) {
                        try {
                            Bundle bundle11 = new Bundle();
                            bundle11.putString("device", DeviceInfo.getDeviceInfo(AppContext.getContext()));
                            bundle11.putString("button", "shuffle");
                            FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("z_albums_button_count", bundle11);
                            String bundle12 = bundle11.toString();
                            Log.i("logEvent", "z_albums_button_count   " + StringUtils2.formatBundle(false, bundle12, "Bundle", ""));
                        } catch (Exception e7) {
                            LogUtils.logError(e7, new StringBuilder("error: "), "logEvent");
                        }
                    }
                    if (albumDetailActivity2.isCAlbumsVisible()) {
                        try {
                            Bundle bundle13 = new Bundle();
                            bundle13.putString("device", DeviceInfo.getDeviceInfo(AppContext.getContext()));
                            bundle13.putString("button", "shuffle");
                            FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("c_albums_button_count", bundle13);
                            String bundle14 = bundle13.toString();
                            Log.i("logEvent", "c_albums_button_count   " + StringUtils2.formatBundle(false, bundle14, "Bundle", ""));
                            // Returning from inside the try or the catch ends the click the same
                            // way as the return after the block.
                            return;
                        } catch (Exception e8) {
                            LogUtils.logError(e8, new StringBuilder("error: "), "logEvent");
                            return;
                        }
                    }
                    return;
                }
                return;
            case 2:
                long currentTimeMillis3 = System.currentTimeMillis();
                Object tag3 = view2.getTag();
                Long valueOf3 = tag3 instanceof Long ? (Long) tag3 : null;
                // Download branch, using the same guard. The tag is stamped before the download is
                // offered.
                if (currentTimeMillis3 - (valueOf3 != null ? valueOf3.longValue() : defaultTime) > 800) {
                    view2.setTag(Long.valueOf(currentTimeMillis3));
                    AlbumDetailActivity albumDetailActivity3 = (AlbumDetailActivity) obj;
                    CustomPlaylist customPlaylist = albumDetailActivity3.playlist;
                    // Nothing is downloaded when the activity has no playlist or the playlist has
                    // no song list, yet the button events below still fire.
                    if (customPlaylist != null) {
                        List<SongEntity> songs = customPlaylist.getSongs();
                        if (songs != null) {
                            // Title and count are re-read from the playlist field to build a label
                            // of the form albumDetail-title-count. A playlist titled Hits with 12
                            // songs gives albumDetail-Hits-12, and a null title becomes the text
                            // null through string concatenation.
                            CustomPlaylist titlePlaylist = albumDetailActivity3.playlist;
                            String title = titlePlaylist != null ? titlePlaylist.getTitle() : null;
                            CustomPlaylist countPlaylist = albumDetailActivity3.playlist;
                            List<SongEntity> countSongs;
                            Integer songCount;
                            if (countPlaylist != null && (countSongs = countPlaylist.getSongs()) != null) {
                                songCount = countSongs.size();
                            } else {
                                songCount = null;
                            }
                            // confirmAndDownload receives the activity, the song list and that
                            // label.
                            CommonKt.confirmAndDownload(albumDetailActivity3, songs, "albumDetail-" + title + '-' + songCount);
                        }
                    }
                    // Events here carry button "download" and are gated by the same three flags as
                    // in the other album branches.
                    if (albumDetailActivity3.isChartsList()) {
                        try {
                            Bundle bundle15 = new Bundle();
                            bundle15.putString("device", DeviceInfo.getDeviceInfo(AppContext.getContext()));
                            bundle15.putString("button", "download");
                            FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("charts_list_button", bundle15);
                            String bundle16 = bundle15.toString();
                            Log.i("logEvent", "charts_list_button   " + StringUtils2.formatBundle(false, bundle16, "Bundle", ""));
                        } catch (Exception e9) {
                            LogUtils.logError(e9, new StringBuilder("error: "), "logEvent");
                        }
                    }
                    if (((Boolean) albumDetailActivity3.showCount.getValue()).booleanValue()) {
                        try {
                            Bundle bundle17 = new Bundle();
                            bundle17.putString("device", DeviceInfo.getDeviceInfo(AppContext.getContext()));
                            bundle17.putString("button", "download");
                            FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("z_albums_button_count", bundle17);
                            String bundle18 = bundle17.toString();
                            Log.i("logEvent", "z_albums_button_count   " + StringUtils2.formatBundle(false, bundle18, "Bundle", ""));
                        } catch (Exception e10) {
                            LogUtils.logError(e10, new StringBuilder("error: "), "logEvent");
                        }
                    }
                    if (albumDetailActivity3.isCAlbumsVisible()) {
                        try {
                            Bundle bundle19 = new Bundle();
                            bundle19.putString("device", DeviceInfo.getDeviceInfo(AppContext.getContext()));
                            bundle19.putString("button", "download");
                            FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("c_albums_button_count", bundle19);
                            String bundle20 = bundle19.toString();
                            Log.i("logEvent", "c_albums_button_count   " + StringUtils2.formatBundle(false, bundle20, "Bundle", ""));
                            return;
                        } catch (Exception e11) {
                            LogUtils.logError(e11, new StringBuilder("error: "), "logEvent");
                            return;
                        }
                    }
                    return;
                }
                return;
            case 3:
                long currentTimeMillis4 = System.currentTimeMillis();
                Object tag4 = view2.getTag();
                Long valueOf4 = tag4 instanceof Long ? (Long) tag4 : null;
                // Artist shuffle branch. The host must be an ArtistDetailActivity, and this.view
                // must be a ShapeTextView because it is cast for LogUtils.trackTextClick, which
                // receives the accepted time instead of the tag being written here.
                if (currentTimeMillis4 - (valueOf4 != null ? valueOf4.longValue() : defaultTime) > 800) {
                    LogUtils.trackTextClick(currentTimeMillis4, (ShapeTextView) view2, view);
                    ArtistDetailActivity artistDetailActivity = (ArtistDetailActivity) obj;
                    // The activity's songs list is preferred; the RecyclerView models are
                    // consulted only when that list is empty.
                    if (!artistDetailActivity.songs.isEmpty()) {
                        AppPrefs.instance.getIsShuffle().setValue(Boolean.TRUE);
                        ArrayList list2 = artistDetailActivity.songs;
                        ((PlayerViewModel) AppContext.getPlayer()).playSongs(RandomKt.nextInt(Random.Default, CollectionsKt.getIndices(list2)), list2, true);
                    } else {
                        // In the fallback, the first SongModel among the bound models supplies the
                        // list, so any later SongModel rows are ignored.
                        RecyclerView recyclerView2 = ((ActivityArtistDetailBinding) artistDetailActivity.binding.get()).recyclerView;
                        Iterable items2 = RecyclerUtilsKt.getModels(recyclerView2);
                        if (items2 != null) {
                            ArrayList models = new ArrayList();
                            for (Object item : items2) {
                                if (item instanceof SongModel) {
                                    models.add(item);
                                }
                            }
                            SongModel songModel = (SongModel) CollectionsKt.firstOrNull(models);
                            if (songModel != null) {
                                List<SongEntity> list3 = songModel.getList();
                                // A null or empty list plays nothing, which also keeps the random
                                // index range non-empty.
                                if (list3 != null && !list3.isEmpty()) {
                                    AppPrefs.instance.getIsShuffle().setValue(Boolean.TRUE);
                                    ((PlayerViewModel) AppContext.getPlayer()).playSongs(RandomKt.nextInt(Random.Default, CollectionsKt.getIndices(list3)), list3, true);
                                }
                            }
                        }
                    }
                    // artists_shuffle_button is logged on every accepted click, even when neither
                    // source had songs to play.
                    try {
                        Bundle bundle21 = new Bundle();
                        bundle21.putString("device", DeviceInfo.getDeviceInfo(AppContext.getContext()));
                        FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("artists_shuffle_button", bundle21);
                        String bundle22 = bundle21.toString();
                        Log.i("logEvent", "artists_shuffle_button   " + StringUtils2.formatBundle(false, bundle22, "Bundle", ""));
                        return;
                    } catch (Exception e12) {
                        LogUtils.logError(e12, new StringBuilder("error: "), "logEvent");
                        return;
                    }
                }
                return;
            case 4:
                long currentTimeMillis5 = System.currentTimeMillis();
                Object tag5 = view2.getTag();
                Long valueOf5 = tag5 instanceof Long ? (Long) tag5 : null;
                // Delete request for the songs selected in a custom playlist. Nothing happens when
                // no song is selected.
                if (currentTimeMillis5 - (valueOf5 != null ? valueOf5.longValue() : defaultTime) > 800) {
                    view2.setTag(Long.valueOf(currentTimeMillis5));
                    CustomPlaylistDetailActivity customPlaylistDetailActivity = (CustomPlaylistDetailActivity) obj;
                    if (!customPlaylistDetailActivity.selectedSongs.isEmpty()) {
                        // Popup settings shared by every delete branch: back closes the popup, a
                        // touch outside does not, and neither shadow nor blur is drawn behind it.
                        DialogConfig config = new DialogConfig();
                        config.isDismissOnBackPressed = Boolean.TRUE;
                        Boolean bool = Boolean.FALSE;
                        config.hasShadowBg = false;
                        config.hasBlurBg = false;
                        config.isDismissOnTouchOutside = bool;
                        // The popup comes from the host's deletePopup holder. Its message is set
                        // from the selection count and its config is assigned before show, so both
                        // apply to this showing.
                        DeletePopup deletePopup = (DeletePopup) customPlaylistDetailActivity.deletePopup.getValue();
                        deletePopup.showMessageRes(customPlaylistDetailActivity.selectedSongs.size());
                        deletePopup.popupInfo = config;
                        deletePopup.show();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                long currentTimeMillis6 = System.currentTimeMillis();
                Object tag6 = view2.getTag();
                Long valueOf6 = tag6 instanceof Long ? (Long) tag6 : null;
                if (currentTimeMillis6 - (valueOf6 != null ? valueOf6.longValue() : defaultTime) > 800) {
                    view2.setTag(Long.valueOf(currentTimeMillis6));
                    // The shared HomeActivity flag is set to true before the activity finishes.
                    // The host is read again through the field, which is the same object as obj.
                    HomeActivity.mainActiveState.setValue(Boolean.TRUE);
                    ((CustomPlaylistDetailActivity) this.host).finish();
                    return;
                }
                return;
            case 6:
                long currentTimeMillis7 = System.currentTimeMillis();
                Object tag7 = view2.getTag();
                Long valueOf7 = tag7 instanceof Long ? (Long) tag7 : null;
                if (currentTimeMillis7 - (valueOf7 != null ? valueOf7.longValue() : defaultTime) > 800) {
                    // ClickTracker receives the accepted time and both views, and this.view must
                    // be an ImageView for the cast. Navigation then goes through onBackPressed, so
                    // any back handling the activity defines applies.
                    ClickTracker.trackClick(currentTimeMillis7, (ImageView) view2, view);
                    ((DownloadListActivity) obj).onBackPressed();
                    return;
                }
                return;
            case 7:
                long currentTimeMillis8 = System.currentTimeMillis();
                Object tag8 = view2.getTag();
                Long valueOf8 = tag8 instanceof Long ? (Long) tag8 : null;
                if (currentTimeMillis8 - (valueOf8 != null ? valueOf8.longValue() : defaultTime) > 800) {
                    // Unlike the back-icon branch, this one finishes the DownloadListActivity
                    // directly and skips onBackPressed.
                    LogUtils.trackClick(currentTimeMillis8, view2, view);
                    ((DownloadListActivity) obj).finish();
                    return;
                }
                return;
            case 8:
                long currentTimeMillis9 = System.currentTimeMillis();
                Object tag9 = view2.getTag();
                Long valueOf9 = tag9 instanceof Long ? (Long) tag9 : null;
                if (currentTimeMillis9 - (valueOf9 != null ? valueOf9.longValue() : defaultTime) > 800) {
                    // Back icon on the feedback screen; it follows the same pattern as the
                    // download list back icon.
                    ClickTracker.trackClick(currentTimeMillis9, (ImageView) view2, view);
                    ((FeedbackActivity) obj).onBackPressed();
                    return;
                }
                return;
            case 9:
                long currentTimeMillis10 = System.currentTimeMillis();
                Object tag10 = view2.getTag();
                Long valueOf10 = tag10 instanceof Long ? (Long) tag10 : null;
                if (currentTimeMillis10 - (valueOf10 != null ? valueOf10.longValue() : defaultTime) > 800) {
                    // Submit feedback; the tag is stamped before the inputs are validated.
                    view2.setTag(Long.valueOf(currentTimeMillis10));
                    FeedbackActivity feedbackActivity = (FeedbackActivity) obj;
                    // The detail text must have at least 7 characters after trimming. For example,
                    // "  hello  " trims to 5 characters and falls through to the toast.
                    Editable text = ((ActivityFeedbackBinding) feedbackActivity.binding.get()).editDetail.getEditableText();
                    if (StringsKt.trim((CharSequence) text).length() >= 7) {
                        Editable text2 = ((ActivityFeedbackBinding) feedbackActivity.binding.get()).editEmail.getEditableText();
                        // The email only has to be non-blank; its format is not checked here.
                        if (!StringsKt.isBlank(text2)) {
                            CatchScope catchScope = feedbackActivity.feedbackHelper;
                            // a submission that is still running is not started again
                            if (catchScope != null && catchScope.isActive()) {
                                return;
                            }
                            // The submission runs as FeedbackSubmitHandler through
                            // CoroutineLauncher. The returned CatchScope gets a
                            // LibraryItemDecoration callback and is stored in feedbackHelper,
                            // which the active check above reads on the next tap.
                            CatchScope launch = CoroutineLauncher.launch(feedbackActivity, null, new FeedbackSubmitHandler(feedbackActivity, null), 3);
                            launch.callback = new LibraryItemDecoration(1, feedbackActivity);
                            feedbackActivity.feedbackHelper = launch;
                            return;
                        }
                    }
                    // Both validation failures end at the same toast, built from a string
                    // resource; 0 is Toast.LENGTH_SHORT.
                    String message = feedbackActivity.getString(2131952134);
                    Toast.makeText(AppContext.getContext(), message, 0).show();
                    return;
                }
                return;
            case 10:
                long currentTimeMillis11 = System.currentTimeMillis();
                Object tag11 = view2.getTag();
                Long valueOf11 = tag11 instanceof Long ? (Long) tag11 : null;
                // Guide button. The event is logged before navigation, so it is sent on every exit
                // path.
                if (currentTimeMillis11 - (valueOf11 != null ? valueOf11.longValue() : defaultTime) > 800) {
                    view2.setTag(Long.valueOf(currentTimeMillis11));
                    try {
                        Bundle bundle23 = new Bundle();
                        bundle23.putString("device", DeviceInfo.getDeviceInfo(AppContext.getContext()));
                        FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("guide1_button", bundle23);
                        String bundle24 = bundle23.toString();
                        Log.i("logEvent", "guide1_button   " + StringUtils2.formatBundle(false, bundle24, "Bundle", ""));
                    } catch (Exception e13) {
                        LogUtils.logError(e13, new StringBuilder("error: "), "logEvent");
                    }
                    GuideActivity guideActivity = (GuideActivity) obj;
                    // The three exits are checked in order: an already-guided user goes to
                    // LocalActivity, then the notification-permission check, then Home. Each path
                    // finishes the guide so that it leaves the back stack.
                    if (AppContext.isGuided()) {
                        guideActivity.startActivity(new Intent(guideActivity, (Class<?>) LocalActivity.class));
                        guideActivity.finish();
                        return;
                    }
                    // Notifications off: the notification page comes first; it opens Home with
                    // "fromGuide" itself.
                    if (!PermissionRequest.isGranted(guideActivity, "android.permission.POST_NOTIFICATIONS")) {
                        guideActivity.startActivity(new Intent(guideActivity, (Class<?>) NotificationActivity.class));
                        guideActivity.finish();
                        return;
                    }
                    // fromGuide is the same extra that onSkipClick sets when it leaves the
                    // notification page.
                    Intent intent = new Intent(guideActivity, (Class<?>) HomeActivity.class);
                    intent.putExtra("fromGuide", true);
                    guideActivity.startActivity(intent);
                    guideActivity.finish();
                    return;
                }
                return;
            case 11:
                long currentTimeMillis12 = System.currentTimeMillis();
                Object tag12 = view2.getTag();
                Long valueOf12 = tag12 instanceof Long ? (Long) tag12 : null;
                if (currentTimeMillis12 - (valueOf12 != null ? valueOf12.longValue() : defaultTime) > 800) {
                    // Back icon on the import screen, using the same ImageView cast and
                    // onBackPressed pattern.
                    ClickTracker.trackClick(currentTimeMillis12, (ImageView) view2, view);
                    ((ImportActivity) obj).onBackPressed();
                    return;
                }
                return;
            case 12:
                long currentTimeMillis13 = System.currentTimeMillis();
                Object tag13 = view2.getTag();
                Long valueOf13 = tag13 instanceof Long ? (Long) tag13 : null;
                // Delete request for the liked list, with the same popup settings and
                // empty-selection rule as the custom playlist branch.
                if (currentTimeMillis13 - (valueOf13 != null ? valueOf13.longValue() : defaultTime) > 800) {
                    view2.setTag(Long.valueOf(currentTimeMillis13));
                    LikedListActivity likedListActivity = (LikedListActivity) obj;
                    if (!likedListActivity.selectedSongs.isEmpty()) {
                        DialogConfig config2 = new DialogConfig();
                        config2.isDismissOnBackPressed = Boolean.TRUE;
                        Boolean bool2 = Boolean.FALSE;
                        config2.hasShadowBg = false;
                        config2.hasBlurBg = false;
                        config2.isDismissOnTouchOutside = bool2;
                        DeletePopup deletePopup2 = (DeletePopup) likedListActivity.deletePopup.getValue();
                        deletePopup2.showMessageRes(likedListActivity.selectedSongs.size());
                        deletePopup2.popupInfo = config2;
                        deletePopup2.show();
                        return;
                    }
                    return;
                }
                return;
            case 13:
                long currentTimeMillis14 = System.currentTimeMillis();
                Object tag14 = view2.getTag();
                Long valueOf14 = tag14 instanceof Long ? (Long) tag14 : null;
                if (currentTimeMillis14 - (valueOf14 != null ? valueOf14.longValue() : defaultTime) > 800) {
                    view2.setTag(Long.valueOf(currentTimeMillis14));
                    // Closes the liked list after raising the shared HomeActivity flag, in the
                    // same way as for a custom playlist.
                    HomeActivity.mainActiveState.setValue(Boolean.TRUE);
                    ((LikedListActivity) this.host).finish();
                    return;
                }
                return;
            case 14:
                // Types 14 to 28 hand off to private methods, and each of them applies the 800 ms
                // guard to this.view itself.
                this.onOpenNowClick(view);
                return;
            case 15:
                this.onSkipClick(view);
                return;
            case 16:
                this.onPop2Click(view);
                return;
            case 17:
                long currentTimeMillis15 = System.currentTimeMillis();
                Object tag15 = view2.getTag();
                Long valueOf15 = tag15 instanceof Long ? (Long) tag15 : null;
                if (currentTimeMillis15 - (valueOf15 != null ? valueOf15.longValue() : defaultTime) > 800) {
                    // Back icon on the settings screen, same pattern as the other back icons.
                    ClickTracker.trackClick(currentTimeMillis15, (ImageView) view2, view);
                    ((SettingActivity) obj).onBackPressed();
                    return;
                }
                return;
            case 18:
                this.onTipCloseClick(view);
                return;
            case 19:
                this.onPop1Click(view);
                return;
            case 20:
                this.onLibraryImportClick(view);
                return;
            case 21:
                this.onPop1FragmentClick(view);
                return;
            case 22:
                this.onReadMediaTextClick(view);
                return;
            case 23:
                this.onReadMediaLayoutClick(view);
                return;
            case 24:
                this.onLocalSettingClick(view);
                return;
            case 25:
                this.onSelectAllClick(view);
                return;
            case 26:
                this.onHomeFinishClick(view);
                return;
            case 27:
                this.onSelectAllPlaylistClick(view);
                return;
            case 28:
                this.onPlaylistFinishClick(view);
                return;
            // Any type without its own case lands here, so the host must then be a
            // LocalListFragment.
            default:
                long currentTimeMillis16 = System.currentTimeMillis();
                Object tag16 = view2.getTag();
                Long valueOf16 = tag16 instanceof Long ? (Long) tag16 : null;
                if (currentTimeMillis16 - (valueOf16 != null ? valueOf16.longValue() : defaultTime) > 800) {
                    view2.setTag(Long.valueOf(currentTimeMillis16));
                    LocalListFragment localListFragment = (LocalListFragment) obj;
                    // Only a non-empty selection opens the delete popup, and the selection's size
                    // feeds the popup message.
                    if (!localListFragment.selectedItems.isEmpty()) {
                        // requireContext throws IllegalStateException when the fragment has no
                        // context, so a detached fragment stops here before the popup is built.
                        localListFragment.requireContext();
                        DialogConfig config3 = new DialogConfig();
                        config3.isDismissOnBackPressed = Boolean.TRUE;
                        Boolean bool3 = Boolean.FALSE;
                        config3.hasShadowBg = false;
                        config3.hasBlurBg = false;
                        config3.isDismissOnTouchOutside = bool3;
                        DeletePopup deletePopup3 = (DeletePopup) localListFragment.deletePopup.getValue();
                        deletePopup3.showMessageRes(localListFragment.selectedItems.size());
                        deletePopup3.popupInfo = config3;
                        deletePopup3.show();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Open button on the notification page. It builds a POST_NOTIFICATIONS PermissionRequest on
     * the NotificationActivity with a RequestCallback, then logs opennow_button. Unlike
     * onSkipClick, it does not navigate itself.
     */
    private final void onOpenNowClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l2 = tag instanceof Long ? (Long) tag : null;
        // Same 0L fallback and strict greater-than-800 test as in onClick. With a stored time of
        // 2000, the next accepted click is at 2801 or later.
        if (currentTimeMillis - (l2 != null ? l2.longValue() : 0L) > 800) {
            this.view.setTag(Long.valueOf(currentTimeMillis));
            NotificationActivity notificationActivity = (NotificationActivity) this.host;
            PermissionRequest request = new PermissionRequest(notificationActivity);
            request.addPermission("android.permission.POST_NOTIFICATIONS");
            request.setCallback(new RequestCallback(11, notificationActivity));
            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", DeviceInfo.getDeviceInfo(AppContext.getContext()));
                FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("opennow_button", bundle);
                String bundle2 = bundle.toString();
                Log.i("logEvent", "opennow_button   " + StringUtils2.formatBundle(false, bundle2, "Bundle", ""));
            } catch (Exception e2) {
                LogUtils.logError(e2, new StringBuilder("error: "), "logEvent");
            }
        }
    }

    /**
     * Skip on the notification page opens Home with fromGuide true, finishes the page and then
     * logs skip_button. Logging after finish still works because finish only schedules the end of
     * the activity.
     */
    private final void onSkipClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l2 = tag instanceof Long ? (Long) tag : null;
        if (currentTimeMillis - (l2 != null ? l2.longValue() : 0L) > 800) {
            this.view.setTag(Long.valueOf(currentTimeMillis));
            NotificationActivity notificationActivity = (NotificationActivity) this.host;
            Intent intent = new Intent(notificationActivity, (Class<?>) HomeActivity.class);
            intent.putExtra("fromGuide", true);
            notificationActivity.startActivity(intent);
            notificationActivity.finish();
            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", DeviceInfo.getDeviceInfo(AppContext.getContext()));
                FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("skip_button", bundle);
                String bundle2 = bundle.toString();
                Log.i("logEvent", "skip_button   " + StringUtils2.formatBundle(false, bundle2, "Bundle", ""));
            } catch (Exception e2) {
                LogUtils.logError(e2, new StringBuilder("error: "), "logEvent");
            }
        }
    }

    /**
     * Notification popup action on the search screen. It logs pop2_nclick, then sets up a
     * POST_NOTIFICATIONS request whose callback is a PermissionResultCallback carrying
     * LogEventFunction.INSTANCE and the activity.
     */
    private final void onPop2Click(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l2 = tag instanceof Long ? (Long) tag : null;
        if (currentTimeMillis - (l2 != null ? l2.longValue() : 0L) > 800) {
            this.view.setTag(Long.valueOf(currentTimeMillis));
            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", DeviceInfo.getDeviceInfo(AppContext.getContext()));
                FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("pop2_nclick", bundle);
                String bundle2 = bundle.toString();
                Log.i("logEvent", "pop2_nclick   " + StringUtils2.formatBundle(false, bundle2, "Bundle", ""));
            } catch (Exception e2) {
                LogUtils.logError(e2, new StringBuilder("error: "), "logEvent");
            }
            LogEventFunction logEventFunction = LogEventFunction.INSTANCE;
            SearchActivity searchActivity = (SearchActivity) this.host;
            PermissionRequest request = new PermissionRequest(searchActivity);
            request.addPermission("android.permission.POST_NOTIFICATIONS");
            request.setCallback(new PermissionResultCallback(21, logEventFunction, searchActivity));
            // POST_NOTIFICATIONS became a runtime permission in API 33. Below that level, the code
            // instead sets the shared AppContext.showTip flag and launches TipDelayLauncher on the
            // activity.
            if (Build.VERSION.SDK_INT < 33) {
                AppContext.showTip = true;
                CoroutineLauncher.launch(searchActivity, null, new TipDelayLauncher(searchActivity, null), 3);
            }
        }
    }

    /**
     * Closes TipActivity without an exit animation: overridePendingTransition(0, 0), called right
     * after finish, replaces the transition with none.
     */
    private final void onTipCloseClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l2 = tag instanceof Long ? (Long) tag : null;
        if (currentTimeMillis - (l2 != null ? l2.longValue() : 0L) > 800) {
            this.view.setTag(Long.valueOf(currentTimeMillis));
            TipActivity tipActivity = (TipActivity) this.host;
            tipActivity.finish();
            tipActivity.overridePendingTransition(0, 0);
        }
    }

    /**
     * Discovery screen's version of the notification popup action. It shares the pop1_nclick event
     * with onPop1FragmentClick and differs only in the rationale object and the host fragment.
     */
    private final void onPop1Click(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l2 = tag instanceof Long ? (Long) tag : null;
        if (currentTimeMillis - (l2 != null ? l2.longValue() : 0L) > 800) {
            this.view.setTag(Long.valueOf(currentTimeMillis));
            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", DeviceInfo.getDeviceInfo(AppContext.getContext()));
                FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("pop1_nclick", bundle);
                String bundle2 = bundle.toString();
                Log.i("logEvent", "pop1_nclick   " + StringUtils2.formatBundle(false, bundle2, "Bundle", ""));
            } catch (Exception e2) {
                LogUtils.logError(e2, new StringBuilder("error: "), "logEvent");
            }
            // requireActivity throws if the fragment is not attached. The activity, not the
            // fragment, owns the permission request and the tip coroutine.
            androidx.fragment.app.FragmentActivity activity = ((DiscoveryFragment) this.host).requireActivity();
            PermissionRationale rationale = PermissionRationale.forDiscovery;
            PermissionRequest request = new PermissionRequest(activity);
            request.addPermission("android.permission.POST_NOTIFICATIONS");
            request.setCallback(new PermissionResultCallback(21, rationale, activity));
            if (Build.VERSION.SDK_INT < 33) {
                AppContext.showTip = true;
                CoroutineLauncher.launch(activity, null, new TipDelayLauncher(activity, null), 3);
            }
        }
    }

    /**
     * Library screen's version of the same flow, using LibraryFragment as host and
     * PermissionRationale.forLibrary as the rationale.
     */
    private final void onPop1FragmentClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l2 = tag instanceof Long ? (Long) tag : null;
        if (currentTimeMillis - (l2 != null ? l2.longValue() : 0L) > 800) {
            this.view.setTag(Long.valueOf(currentTimeMillis));
            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", DeviceInfo.getDeviceInfo(AppContext.getContext()));
                FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("pop1_nclick", bundle);
                String bundle2 = bundle.toString();
                Log.i("logEvent", "pop1_nclick   " + StringUtils2.formatBundle(false, bundle2, "Bundle", ""));
            } catch (Exception e2) {
                LogUtils.logError(e2, new StringBuilder("error: "), "logEvent");
            }
            androidx.fragment.app.FragmentActivity activity = ((LibraryFragment) this.host).requireActivity();
            PermissionRationale rationale = PermissionRationale.forLibrary;
            PermissionRequest request = new PermissionRequest(activity);
            request.addPermission("android.permission.POST_NOTIFICATIONS");
            request.setCallback(new PermissionResultCallback(21, rationale, activity));
            if (Build.VERSION.SDK_INT < 33) {
                AppContext.showTip = true;
                CoroutineLauncher.launch(activity, null, new TipDelayLauncher(activity, null), 3);
            }
        }
    }

    /**
     * Library import button. When the stored getYtbCookie2 value is empty, a ConfirmDialog with an
     * ImportCallback is shown; otherwise ImportActivity opens directly. library_import_button is
     * logged in both cases.
     */
    private final void onLibraryImportClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l2 = tag instanceof Long ? (Long) tag : null;
        if (currentTimeMillis - (l2 != null ? l2.longValue() : 0L) > 800) {
            // this.view must be a ShapeTextView. As in the artist shuffle branch, the accepted
            // time goes to trackTextClick instead of being written here.
            LogUtils.trackTextClick(currentTimeMillis, (ShapeTextView) this.view, view);
            int length = AppPrefs.instance.getYtbCookie2().length();
            LibraryFragment libraryFragment = (LibraryFragment) this.host;
            if (length == 0) {
                libraryFragment.requireContext();
                DialogConfig config = new DialogConfig();
                // Unlike the delete popups, this dialog closes on both back and a touch outside
                // it.
                config.isDismissOnTouchOutside = config.isDismissOnBackPressed = Boolean.TRUE;
                config.hasShadowBg = false;
                config.hasBlurBg = false;
                BasePopupView dialog = new ConfirmDialog(libraryFragment.requireContext(), new ImportCallback(0, libraryFragment));
                dialog.popupInfo = config;
                dialog.show();
            } else {
                Context context = libraryFragment.requireContext();
                context.startActivity(new Intent(context, (Class<?>) ImportActivity.class));
            }
            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", DeviceInfo.getDeviceInfo(AppContext.getContext()));
                FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("library_import_button", bundle);
                String bundle2 = bundle.toString();
                Log.i("logEvent", "library_import_button   " + StringUtils2.formatBundle(false, bundle2, "Bundle", ""));
            } catch (Exception e2) {
                LogUtils.logError(e2, new StringBuilder("error: "), "logEvent");
            }
        }
    }

    /**
     * Requests READ_MEDIA_AUDIO through the host fragment's activity, with a ForwardingListener
     * that refers back to the LocalFragment.
     */
    private final void onReadMediaTextClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l2 = tag instanceof Long ? (Long) tag : null;
        if (currentTimeMillis - (l2 != null ? l2.longValue() : 0L) > 800) {
            this.view.setTag(Long.valueOf(currentTimeMillis));
            LocalFragment localFragment = (LocalFragment) this.host;
            androidx.fragment.app.FragmentActivity activity = localFragment.getActivity();
            PermissionRequest request = new PermissionRequest(activity);
            request.addPermission("android.permission.READ_MEDIA_AUDIO");
            request.setCallback(new ForwardingListener(28, localFragment));
        }
    }

    /**
     * Same request as onReadMediaTextClick, bound to a different view so each view keeps its own
     * guard timestamp.
     */
    private final void onReadMediaLayoutClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l2 = tag instanceof Long ? (Long) tag : null;
        if (currentTimeMillis - (l2 != null ? l2.longValue() : 0L) > 800) {
            this.view.setTag(Long.valueOf(currentTimeMillis));
            LocalFragment localFragment = (LocalFragment) this.host;
            androidx.fragment.app.FragmentActivity activity = localFragment.getActivity();
            PermissionRequest request = new PermissionRequest(activity);
            request.addPermission("android.permission.READ_MEDIA_AUDIO");
            request.setCallback(new ForwardingListener(28, localFragment));
        }
    }

    /**
     * Local settings icon. It records the click through ClickTracker and opens
     * LocalSettingActivity from the fragment's activity, which requireActivity demands to be
     * attached.
     */
    private final void onLocalSettingClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l2 = tag instanceof Long ? (Long) tag : null;
        if (currentTimeMillis - (l2 != null ? l2.longValue() : 0L) > 800) {
            ClickTracker.trackClick(currentTimeMillis, (ImageView) this.view, view);
            Context context = ((LocalFragment) this.host).requireActivity();
            context.startActivity(new Intent(context, (Class<?>) LocalSettingActivity.class));
        }
    }

    /**
     * Delete request for the songs selected in OfflineAllFragment, using the shared delete-popup
     * settings. An empty selection does nothing.
     */
    private final void onSelectAllClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l2 = tag instanceof Long ? (Long) tag : null;
        if (currentTimeMillis - (l2 != null ? l2.longValue() : 0L) > 800) {
            this.view.setTag(Long.valueOf(currentTimeMillis));
            OfflineAllFragment offlineAllFragment = (OfflineAllFragment) this.host;
            if (!offlineAllFragment.selectedSongs.isEmpty()) {
                offlineAllFragment.requireContext();
                DialogConfig config = new DialogConfig();
                config.isDismissOnBackPressed = Boolean.TRUE;
                Boolean bool = Boolean.FALSE;
                config.hasShadowBg = false;
                config.hasBlurBg = false;
                config.isDismissOnTouchOutside = bool;
                DeletePopup deletePopup = (DeletePopup) offlineAllFragment.deletePopup.getValue();
                deletePopup.showMessageRes(offlineAllFragment.selectedSongs.size());
                deletePopup.popupInfo = config;
                deletePopup.show();
            }
        }
    }

    /**
     * Leaves the offline screen. It raises HomeActivity.mainActiveState and finishes the hosting
     * activity if the fragment still has one; a null activity just skips the finish.
     */
    private final void onHomeFinishClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l2 = tag instanceof Long ? (Long) tag : null;
        if (currentTimeMillis - (l2 != null ? l2.longValue() : 0L) > 800) {
            LogUtils.trackClick(currentTimeMillis, this.view, view);
            HomeActivity.mainActiveState.setValue(Boolean.TRUE);
            androidx.fragment.app.FragmentActivity activity = ((OfflineAllFragment) this.host).getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * OfflineDownloadFragment counterpart of onSelectAllClick, with the same empty-selection rule
     * and popup settings.
     */
    private final void onSelectAllPlaylistClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l2 = tag instanceof Long ? (Long) tag : null;
        if (currentTimeMillis - (l2 != null ? l2.longValue() : 0L) > 800) {
            this.view.setTag(Long.valueOf(currentTimeMillis));
            OfflineDownloadFragment offlineDownloadFragment = (OfflineDownloadFragment) this.host;
            if (!offlineDownloadFragment.selectedSongs.isEmpty()) {
                offlineDownloadFragment.requireContext();
                DialogConfig config = new DialogConfig();
                config.isDismissOnBackPressed = Boolean.TRUE;
                Boolean bool = Boolean.FALSE;
                config.hasShadowBg = false;
                config.hasBlurBg = false;
                config.isDismissOnTouchOutside = bool;
                DeletePopup deletePopup = (DeletePopup) offlineDownloadFragment.deletePopup.getValue();
                deletePopup.showMessageRes(offlineDownloadFragment.selectedSongs.size());
                deletePopup.popupInfo = config;
                deletePopup.show();
            }
        }
    }

    /**
     * OfflineDownloadFragment counterpart of onHomeFinishClick: it raises the shared flag, then
     * finishes the activity when one is present.
     */
    private final void onPlaylistFinishClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l2 = tag instanceof Long ? (Long) tag : null;
        if (currentTimeMillis - (l2 != null ? l2.longValue() : 0L) > 800) {
            LogUtils.trackClick(currentTimeMillis, this.view, view);
            HomeActivity.mainActiveState.setValue(Boolean.TRUE);
            androidx.fragment.app.FragmentActivity activity = ((OfflineDownloadFragment) this.host).getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
