/*
 * Adapts several library callbacks to app objects: each callback casts the stored target to the
 * one type it works with and acts on it. The data-source resolver does the most work. For a keyed
 * request that neither the download cache nor the player cache can serve, it reuses an unexpired
 * stream URL from the view model's map, or fetches a player response, picks a format, stores its
 * URL with an expiry time and points the request at it. The other callbacks return the playback
 * service's notification id, hide the no-permission view and reload local songs, store and re-sync
 * a changed push token, and continue app launch after a consent failure. Three callbacks also log
 * an analytics event inside a try block, so a logging failure is only recorded.
 */
package app.listener;

import androidx.media3.session.MediaSession;
import androidx.media3.session.DefaultMediaNotificationProvider;


import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.common.collect.ImmutableList;

import app.core.AppContext;
import app.player.actions.DownloadMapper;
import androidx.media3.datasource.cache.Cache;
import kotlin.collections.CollectionsKt;
import app.common.PlaybackFailure;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.ResolvingDataSource;
import app.adapter.DeviceInfo;
import app.discovery.BaseBindingFragment;
import app.discovery.LocalFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Result;
import app.util.LogUtils;
import permission.PermissionCallback;
import app.playback2.FetchTask;
import app.playback2.PlayerViewModel;
import app.home.AppPrefs;
import kotlin.reflect.KProperty;
import app.local.LocalSongsLiveData;
import app.media.FormatComparator;
import app.util.CommonKt;
import kotlin.text.StringsKt;
import androidx.media3.common.util.Assertions;

import com.adjust.sdk.Adjust;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.databinding.FragmentLocalBinding;
import com.raldeza.player.function.audio.PlaybackService;
import com.raldeza.player.function.service.FcmService;
import com.raldeza.player.ui.act.LaunchActivity;
import com.zionhuang.innertube.models.response.PlayerResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


/**
 * One class serves many callback interfaces. Each method casts target to the type its callback
 * needs, so an instance must be built with a target that matches the interface it is used through.
 * No method here branches on kind (the library copies in app.listener.copies did).
 */
public final class ForwardingListener implements ResolvingDataSource.Resolver, DefaultMediaNotificationProvider.NotificationIdProvider,
        OnCompleteListener, PermissionCallback, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;
    /**
     * Object the callbacks act on; its runtime type must match the cast in whichever callback is
     * invoked, or that call throws ClassCastException.
     */
    public final Object target;

    /**
     * Returns the spec unchanged when it has no key, when its data is already cached, or when no
     * usable format URL is found; otherwise it returns a spec pointing at a stream URL. Any
     * exception, including a bad target cast or the playback failure for an unplayable song,
     * leaves through the catch below.
     */
    @Override
    public DataSpec resolveDataSpec(DataSpec dataSpec) {
        try {
            PlayerViewModel viewModel = (PlayerViewModel) this.target;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
            // The spec's cache key serves as the song id for both cache lookups and the URL map.
            String songId = dataSpec.key;
            if (songId != null && songId.length() != 0) {
                Cache downloadCache = (Cache) DownloadMapper.cache.getValue();
                long length = dataSpec.length;
                // An unset length such as C.LENGTH_UNSET (-1) is checked as 1 byte, so the
                // download cache only needs the byte at the position; a known length of 4096 is
                // checked in full.
                long requiredLength = length < 0L ? 1L : length;
                // Already cached data is read as it is; otherwise the stream URL is resolved.
                if (!downloadCache.isCached(songId, dataSpec.position, requiredLength) && !DownloadMapper.playerCache().isCached(songId, dataSpec.position, 1048576L)) {
                    // Shared through the view model across calls: song id mapped to a pair of
                    // stream URL and expiry time in epoch milliseconds.
                    HashMap urlCache = viewModel.mediaIdMap;
                    Pair cached = (Pair) urlCache.get(songId);
                    PlayerResponse.StreamingData.Format format = null;
                    if (cached != null) {
                        // The second value is the time at which the URL expires.
                        if (((Number) cached.getSecond()).longValue() <= System.currentTimeMillis()) {
                            // An expired entry counts as absent, so a fresh response is fetched;
                            // the stale entry is overwritten only if a new URL is found.
                            cached = null;
                        }
                        if (cached != null) {
                            // A cached URL keeps the spec's original position and length, unlike
                            // the fresh-URL path below, which narrows the range.
                            dataSpec = dataSpec.withUri(Uri.parse((String) cached.getFirst()));
                            return dataSpec;
                        }
                    }
                    // This blocks the calling thread until the fetch on the IO dispatcher
                    // finishes. A failed fetch throws here.
                    PlayerResponse response = FetchTask.blocking(songId);
                    // Only the exact status string OK counts as playable; anything else is logged
                    // and ends in a PlaybackFailure carrying the response's reason.
                    boolean playable = Intrinsics.areEqual(response.getPlayabilityStatus().getStatus(), "OK");
                    // Stays 0 when the response gives no usable expiry, which makes the stored URL
                    // expire at the very moment it is saved.
                    int expiresIn = 0;
                    if (!playable) {
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("device", DeviceInfo.getName(AppContext.get()));
                            bundle.putString("reason", response.getPlayabilityStatus().getStatus());
                            bundle.putString("songId", songId);
                            FirebaseAnalytics.getInstance(AppContext.get()).logEvent("play_failed_count", bundle);
                            // The logged text drops the word Bundle from the bundle's string, e.g.
                            // Bundle[{songId=x}] becomes [{songId=x}].
                            String bundleText = bundle.toString();
                            Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
                            Log.i("logEvent", "play_failed_count   ".concat(StringsKt.replace(bundleText, "Bundle", "", false)));
                        } catch (Exception e) {
                            LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
                        }
                        // Thrown after the logging attempt, so an analytics failure never hides
                        // the playback failure.
                        throw new PlaybackFailure(response.getPlayabilityStatus().getReason());
                    }
                    // New-style responses choose from the plain formats list; others choose from
                    // the audio-bearing adaptive formats.
                    if (response.isNew()) {
                        PlayerResponse.StreamingData streamingData = response.getStreamingData();
                        List<PlayerResponse.StreamingData.Format> formats;
                        List sorted;
                        if (streamingData != null && (formats = streamingData.getFormats()) != null) {
                            sorted = CollectionsKt.sortedWith(formats, new FormatComparator(2));
                        } else {
                            sorted = null;
                        }
                        Integer count;
                        if (sorted != null) {
                            count = sorted.size();
                        } else {
                            count = null;
                        }
                        // Picks by list size after sorting: 0 gives no format, 1 the only one, 2
                        // the one at index 1, and 3 or more the second-to-last, e.g. 5 formats
                        // give index 3. A missing list (count null) falls through to the last
                        // branch, where sorted is null, so no format is set.
                        if (count == null || count.intValue() != 0) {
                            if (count == null || count.intValue() != 1) {
                                if (count == null || count.intValue() != 2) {
                                    if (sorted != null) {
                                        format = (PlayerResponse.StreamingData.Format) CollectionsKt.getOrNull(sorted, sorted.size() - 2);
                                    }
                                } else {
                                    format = (PlayerResponse.StreamingData.Format) CollectionsKt.getOrNull(sorted, 1);
                                }
                            } else {
                                format = (PlayerResponse.StreamingData.Format) CollectionsKt.firstOrNull(sorted);
                            }
                        }
                    } else {
                        PlayerResponse.StreamingData streamingData = response.getStreamingData();
                        if (streamingData != null) {
                            Iterable adaptiveFormats = streamingData.getAdaptiveFormats();
                            if (adaptiveFormats != null) {
                                // Keeps only formats with an audio quality; if none remain,
                                // firstOrNull yields null and the spec goes on unchanged.
                                ArrayList withAudio = new ArrayList<>();
                                for (Object item : adaptiveFormats) {
                                    if (((PlayerResponse.StreamingData.Format) item).getAudioQuality() != null) {
                                        withAudio.add(item);
                                    }
                                }
                                format = (PlayerResponse.StreamingData.Format) CollectionsKt.firstOrNull(CollectionsKt.sortedWith(withAudio, new FormatComparator(3)));
                            }
                        }
                    }
                    // Without a format or a URL nothing is stored in the map and the original spec
                    // is returned.
                    if (format != null) {
                        String url = format.getUrl();
                        if (url != null) {
                            Uri uri = Uri.parse(url);
                            if (uri != null) {
                                String formatUrl = format.getUrl();
                                Intrinsics.checkNotNull(formatUrl);
                                long currentTimeMillis = System.currentTimeMillis();
                                PlayerResponse.StreamingData streamingData = response.getStreamingData();
                                if (streamingData != null) {
                                    String expiresInSeconds = streamingData.getExpiresInSeconds();
                                    if (expiresInSeconds != null) {
                                        // A value that is not an integer leaves expiresIn at 0.
                                        Integer seconds = StringsKt.toIntOrNull(expiresInSeconds);
                                        if (seconds != null) {
                                            expiresIn = seconds;
                                        }
                                    }
                                }
                                // Example: expiresInSeconds 21540 read at time T stores T +
                                // 21,540,000 ms; the expiry check above drops the entry once the
                                // clock reaches that value.
                                Long expiresAt = expiresIn * 1000L + currentTimeMillis;
                                urlCache.put(songId, new Pair(formatUrl, expiresAt));
                                // The returned spec targets the fresh URL, narrowed by
                                // subrange(uriPositionOffset, 1048576) to 1 MiB, the same size the
                                // player cache check above uses.
                                dataSpec = dataSpec.withUri(uri).subrange(dataSpec.uriPositionOffset, 1048576L);
                            }
                        }
                    }
                }
            }
            return dataSpec;
        } catch (Throwable thrown) {
            // sneakyThrow is typed so the call compiles as a RuntimeException, letting checked
            // exceptions from the fetch escape a method that declares none; the original throwable
            // is what propagates.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Every session gets the service's single sessionId; the session argument is only
     * null-checked.
     */
    @Override
    public int getNotificationId(MediaSession mediaSessionHolder) {
        PlaybackService playbackService = (PlaybackService) this.target;
        Intrinsics.checkNotNullParameter(mediaSessionHolder, "it");
        return playbackService.sessionId;
    }

    /**
     * Updates to the permission list are ignored; only onStorageAllowed below reacts.
     */
    @Override
    public void onListUpdated(ArrayList arrayList, boolean z) {
    }

    /**
     * Does the UI work first, hiding the no-permission layout (8 is View.GONE) and refreshing
     * local songs, and logs afterwards, so a logging failure cannot block the refresh.
     */
    @Override
    public void onStorageAllowed(ArrayList arrayList) {
        BaseBindingFragment localFragment = (LocalFragment) this.target;
        Intrinsics.checkNotNullParameter(localFragment, "this$0");
        View view = ((FragmentLocalBinding) localFragment.requireBinding()).noPermissionLayout;
        Intrinsics.checkNotNullExpressionValue(view, "noPermissionLayout");
        view.setVisibility(8);
        LocalSongsLiveData.refresh(true);
        try {
            Bundle bundle = new Bundle();
            bundle.putString("device", DeviceInfo.getName(AppContext.get()));
            FirebaseAnalytics.getInstance(AppContext.get()).logEvent("allow_storage_open", bundle);
            StringBuilder sb = new StringBuilder();
            String bundle2 = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
            sb.append(StringsKt.replace(bundle2, "Bundle", "", false));
            Log.i("logEvent", "allow_storage_open   ".concat(sb.toString()));
        } catch (Exception e) {
            LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
        }
    }

    /**
     * Only a successful task with a non-empty token is handled; failed tasks and empty results do
     * nothing.
     */
    @Override
    public void onComplete(Task task) {
        FcmService fcmService = (FcmService) this.target;
        Intrinsics.checkNotNullParameter(task, "it");
        if (task.isSuccessful()) {
            CharSequence charSequence = (CharSequence) task.getResult();
            if (!(charSequence == null || charSequence.length() == 0)) {
                Object result = task.getResult();
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                KProperty[] prefPropArr = AppPrefs.properties;
                // A new push token resets the sync state before it is registered again.
                if (!Intrinsics.areEqual(result, (String) AppPrefs.pushToken.getValue(appPrefs, prefPropArr[91]))) {
                    // Clearing the retry counters and the synced flag lets refreshFcmToken start a
                    // fresh sync. It runs while the stored token is still the old one, because the
                    // new token is saved only afterwards.
                    CommonKt.lastAttemptTime = 0L;
                    CommonKt.retryCount = 0;
                    AppPrefs.pushTokenSynced.setValue(appPrefs, prefPropArr[92], Boolean.FALSE);
                    CommonKt.refreshFcmToken(fcmService);
                }
                // The token is saved and passed to Adjust on every successful non-empty result,
                // whether or not it changed.
                String token = (String) task.getResult();
                Intrinsics.checkNotNullParameter(token, "<set-?>");
                AppPrefs.pushToken.setValue(appPrefs, prefPropArr[91], token);
                Adjust.setPushToken((String) task.getResult(), fcmService.getApplication());
            }
        }
    }

    /**
     * Launch goes on even when consent info cannot be updated: consent is marked as checked first,
     * then the activity continues, and only then is the failure logged.
     */
    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        LaunchActivity launchActivity = (LaunchActivity) this.target;
        Intrinsics.checkNotNullParameter(launchActivity, "this$0");
        AppPrefs.INSTANCE.markConsentChecked();
        launchActivity.continueLaunch();
        try {
            Bundle bundle = new Bundle();
            bundle.putString("device", DeviceInfo.getName(AppContext.get()));
            // Elapsed launch time in milliseconds, e.g. a start at 1000 and a failure at 3500 give
            // "2500".
            bundle.putString("time", String.valueOf(System.currentTimeMillis() - launchActivity.getStartTimeMillis()));
            bundle.putString("message", formError.getMessage());
            FirebaseAnalytics.getInstance(AppContext.get()).logEvent("ump_failed_count", bundle);
            StringBuilder sb = new StringBuilder();
            String bundle2 = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
            sb.append(StringsKt.replace(bundle2, "Bundle", "", false));
            Log.i("logEvent", "ump_failed_count   ".concat(sb.toString()));
        } catch (Exception e) {
            LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
        }
    }

    /**
     * Stores both values as given, with no check that target fits any interface, so a mismatch
     * surfaces only when a callback casts it.
     */
    public ForwardingListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs here and the
        // original throwable is thrown; the method never returns normally.
        throw (T) thrown;
    }
}
