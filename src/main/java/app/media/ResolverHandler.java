/*
 * Turns a media request keyed by a media id into one that points at a playable stream URL, and
 * separately reacts to a completed Play Services task. resolveDataSpec first looks the id up in
 * the shared DownloadController.downloadsMap, where each entry pairs a URL with its expiry time in
 * milliseconds. On a miss or an expired entry it fetches a player response on the calling thread,
 * picks a format, caches that format's URL with a new expiry and rewrites the request URI.
 * onComplete acts only on success: it sets a flag in AppPrefs, logs an analytics event and stores
 * a marker in the fa_config shared preferences.
 */
package app.media;

import app.adapter.DeviceInfo;
import app.common.PlaybackFailure;
import storage.PrefsStore;
import app.core.AppContext;
import kotlin.Pair;
import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.ResolvingDataSource;
import app.download.DownloadController;
import app.playback2.FetchTask;
import kotlin.collections.CollectionsKt;
import app.home.AppPrefs;
import kotlin.jvm.internal.Intrinsics;
import app.util.LogUtils;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import app.util.StrictNumberKt;
import kotlin.text.StringsKt;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zionhuang.innertube.models.response.PlayerResponse;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class ResolverHandler implements ResolvingDataSource.Resolver, OnCompleteListener {
    public final int kind;

    public ResolverHandler(int i) {
        this.kind = i;
    }

    /**
     * Runs on the thread that opens the data source, and the fetch below blocks that thread.
     */
    @Override
    public DataSpec resolveDataSpec(DataSpec dataSpec) {
        try {
            PlayerResponse.StreamingData.Format getFormat;
            PlayerResponse.StreamingData data;
            PlayerResponse.StreamingData.Format data2;
            Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
            String str = dataSpec.key;
            // The request key is the media id, used both for the cache lookup and for the fetch;
            // without it nothing can be resolved.
            if (str == null) {
                throw new IllegalStateException("No media id");
            }

            // A cached stream URL is reused until its expiry time has passed.
            Pair urlPair = (Pair) DownloadController.downloadsMap.get(str);
            if (urlPair != null) {
                // An entry whose expiry is at or before now counts as a miss and is fetched again;
                // the stale entry stays in the map until the put below replaces it.
                if (((Number) urlPair.getSecond()).longValue() <= System.currentTimeMillis()) {
                    urlPair = null;
                }

                if (urlPair != null) {
                    return dataSpec.withUri(Uri.parse((String) urlPair.getFirst()));
                }
            }

            // Blocks the current thread until the fetch finishes; a failed fetch throws.
            PlayerResponse playerResponse = FetchTask.blocking(str);
            // Any playability status other than the exact string OK ends resolution: the status is
            // reported to analytics, and a PlaybackFailure carrying the response's reason is
            // thrown.
            if (!Intrinsics.areEqual(playerResponse.getPlayabilityStatus().getStatus(), "OK")) {
                // The analytics call has its own try so that a logging error cannot replace the
                // PlaybackFailure thrown after it.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("device", DeviceInfo.describe(AppContext.get()));
                    bundle.putString("reason", playerResponse.getPlayabilityStatus().getStatus());
                    bundle.putString("songId", str);
                    FirebaseAnalytics.getInstance(AppContext.get()).logEvent("download_failed_count", bundle);
                    String bundleStr = bundle.toString();
                    Intrinsics.checkNotNullExpressionValue(bundleStr, "toString(...)");
                    // Drops the word Bundle from the bundle's text, so the log line shows only its
                    // contents.
                    Log.i("logEvent", "download_failed_count   " + StringsKt.replace(bundleStr, "Bundle", "", false));
                } catch (Exception e) {
                    LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
                }
                throw new PlaybackFailure(playerResponse.getPlayabilityStatus().getReason());
            }

            // There are two selection paths: a response not flagged new chooses among the adaptive
            // formats, and a new one chooses among the plain formats list.
            if (!playerResponse.isNew()) {
                data = playerResponse.getStreamingData();
                if (data != null) {
                    List formats = data.getAdaptiveFormats();
                    if (formats != null) {
                        ArrayList array = new ArrayList();
                        Iterator i2 = formats.iterator();

                        while (true) {
                            if (!i2.hasNext()) {
                                break;
                            }

                            data2 = (PlayerResponse.StreamingData.Format) i2.next();
                            // Only formats that have an audio quality are kept; if none do, first
                            // throws NoSuchElementException, which propagates like any other
                            // failure.
                            if (data2.getAudioQuality() != null) {
                                array.add(data2);
                            }
                        }

                        // The comparator's order decides the pick, and the first element after
                        // sorting wins.
                        getFormat = (PlayerResponse.StreamingData.Format) CollectionsKt.first(CollectionsKt.sortedWith(array, new FormatComparator(3)));
                    } else {
                        getFormat = null;
                    }
                } else {
                    getFormat = null;
                }
            } else {
                List formats = (data = playerResponse.getStreamingData()) != null ? data.getFormats() : null;
                List list = formats != null ? CollectionsKt.sortedWith(formats, new FormatComparator(2)) : null;
                int n = list != null ? list.size() : 0;
                // The pick depends on the size of the sorted list: one format gives index 0, two
                // give index 1, and n of three or more give index n-2, so five formats pick index
                // 3, the second to last.
                if (n == 0) {
                    getFormat = null;
                } else if (n == 1) {
                    getFormat = (PlayerResponse.StreamingData.Format) CollectionsKt.first(list);
                } else if (n == 2) {
                    getFormat = (PlayerResponse.StreamingData.Format) CollectionsKt.getOrNull(list, 1);
                } else {
                    getFormat = null;
                    if (list != null) {
                        getFormat = (PlayerResponse.StreamingData.Format) CollectionsKt.getOrNull(list, list.size() - 2);
                    }
                }
            }

            String url = getFormat != null ? getFormat.getUrl() : null;
            // With no format or no URL, this throws NullPointerException before anything is
            // cached.
            Intrinsics.checkNotNull(url);
            long expDuration = System.currentTimeMillis();
            // Zero seconds is the fallback when the expiry is missing or is not an integer, so the
            // entry expires at once and the next call fetches again.
            int expSec = 0;
            data = playerResponse.getStreamingData();
            if (data != null) {
                String exp = data.getExpiresInSeconds();
                if (exp != null) {
                    Integer expInt = StrictNumberKt.parseIntOrNull(exp);
                    if (expInt != null) {
                        expSec = expInt.intValue();
                    }
                }
            }

            // Multiplying by 1000L keeps the arithmetic in long; for example, an expiry of 21600
            // seconds gives now plus 21,600,000 ms.
            Long expMs = expDuration + (expSec * 1000L);
            // Overwrites any earlier entry for this id, including an expired one.
            DownloadController.downloadsMap.put(str, new Pair(url, expMs));
            String streamUrl = getFormat.getUrl();
            Intrinsics.checkNotNull(streamUrl);
            return dataSpec.withUri(Uri.parse(streamUrl));
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping it, checked ones included, so
            // callers see the same type that the fetch or the checks raised.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "it");
        // A failed task is ignored, and no flag, event or preference is written.
        if (task.isSuccessful()) {
            AppPrefs prefs = AppPrefs.instance;
            prefs.getClass();
            // Sets the delegated boolean preference at that index of the property table to true.
            prefs.fcmSubStatus$delegate.setValue(prefs, AppPrefs.propertyRefs[92], true);

            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", DeviceInfo.describe(AppContext.get()));
                FirebaseAnalytics.getInstance(AppContext.get()).logEvent("WaveFlow", bundle);
                String bundleStr = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(bundleStr, "toString(...)");
                Log.i("logEvent", "WaveFlow   " + StringsKt.replace(bundleStr, "Bundle", "", false));
            } catch (Exception e) {
                LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
            }

            Context context = AppContext.get();
            Intrinsics.checkNotNull(context);
            // Opens the fa_config preferences lazily in private mode and keeps them in the shared
            // static field for later calls.
            if (PrefsStore.prefs == null) {
                PrefsStore.prefs = context.getSharedPreferences("fa_config", 0);
            }
            SharedPreferences preferences = PrefsStore.prefs;
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                if (editor != null) {
                    SharedPreferences.Editor updated = editor.putInt("key_report_process_fcm_enable", 1);
                    if (updated != null) {
                        // apply writes asynchronously, so the value 1 may reach disk after this
                        // method returns.
                        updated.apply();
                    }
                }
            }
        }

    }

    // Lets checked exceptions pass through methods that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and erasure makes the cast a no-op,
        // so the original throwable leaves unchanged and nothing is ever returned.
        throw (T) thrown;
    }
}
