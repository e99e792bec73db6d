package app.media;

import app.activityresult.ActivityOutcome;
import app.activityresult.OutcomeCallback;
import app.adapter.DeviceInfo;
import app.bitmap.BitmapDecoding;
import app.callback.ListenerEvent;
import app.callback.ValueConsumer;
import app.collect.BigAlbumSaveCoroutine;
import app.collect.ImmutableSeq;
import app.collect.ListCopies;
import app.collect.SeqIterator;
import app.common.MalformedDataException;
import app.common.PlaybackFailure;
import app.common.TrackGroupEntry;
import app.component.InstanceFactory;
import storage.PrefsStore;
import app.core.AppContext;
import kotlin.Pair;
import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.ResolvingDataSource;
import app.decoder.DecoderHandle;
import app.decoder.Releasable;
import app.download.DownloadController;
import app.playback2.FetchTask;
import app.entry.EntryPair;
import app.extractor.MediaExtractor;
import kotlin.collections.CollectionsKt;
import app.function.ValueFunction;
import app.home.AppPrefs;
import app.image.ImageDecodeException;
import app.inject.DependencyContainer;
import kotlin.jvm.internal.Intrinsics;
import app.log.LogHelper;
import app.messaging.DiscoveryFragment;
import app.messaging.MessageStore;
import app.messaging.SettingClickListener;
import app.messaging.TopicOperation;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import app.session.SessionManager;
import app.source.LibraryObserver;
import app.source.ResourceHolder;
import app.source.TrackGroupList;
import app.util.StrictNumberKt;
import kotlin.text.StringsKt;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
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

/**
 * One kind field selects the behaviour of each interface method. The kind must match the role the
 * instance is used in, or the casts below fail.
 */
public final class ResolverHandler implements ListenerEvent, ValueConsumer, Releasable, ResolvingDataSource.Resolver, OnCompleteListener, OutcomeCallback, ValueFunction, InstanceFactory, Continuation, SuccessContinuation {
    public final int kind;

    public ResolverHandler(int i) {
        this.kind = i;
    }

    /**
     * Both decoder failure types are turned into ImageDecodeException. The message keeps the data
     * length and the requested width.
     */
    public static Bitmap decodeImage(int w, byte[] data) throws ImageDecodeException {
        try {
            return BitmapDecoding.decode(w, -1, data);
        } catch (MalformedDataException e) {
            throw new ImageDecodeException("Could not decode image data with BitmapFactory. (data.length = " + data.length + ", input length = "+w+")", e);
        } catch (IOException e2) {
            throw new ImageDecodeException(e2);
        }
    }

    @Override
    public DataSpec resolveDataSpec(DataSpec dataSpec) {
        try {
            PlayerResponse.StreamingData.Format getFormat;
            PlayerResponse.StreamingData data;
            PlayerResponse.StreamingData.Format data2;
            Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
            String str = dataSpec.key;
            if (str == null) {
                throw new IllegalStateException("No media id");
            }

            // A cached stream URL is reused until its expiry time has passed.
            Pair urlPair = (Pair) DownloadController.downloadsMap.get(str);
            if (urlPair != null) {
                // An expiry equal to the current time already counts as expired.
                if (((Number) urlPair.getSecond()).longValue() <= System.currentTimeMillis()) {
                    urlPair = null;
                }

                if (urlPair != null) {
                    return dataSpec.withUri(Uri.parse((String) urlPair.getFirst()));
                }
            }

            // Blocks the current thread until the fetch finishes; a failed fetch throws.
            PlayerResponse playerResponse = FetchTask.blocking(str);
            // Any status other than OK is reported to analytics and then rejected with the
            // server's reason.
            if (!Intrinsics.areEqual(playerResponse.getPlayabilityStatus().getStatus(), "OK")) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("device", DeviceInfo.describe(AppContext.get()));
                    bundle.putString("reason", playerResponse.getPlayabilityStatus().getStatus());
                    bundle.putString("songId", str);
                    FirebaseAnalytics.getInstance(AppContext.get()).logEvent("download_failed_count", bundle);
                    String bundleStr = bundle.toString();
                    Intrinsics.checkNotNullExpressionValue(bundleStr, "toString(...)");
                    Log.i("logEvent", "download_failed_count   " + StringsKt.replace(bundleStr, "Bundle", "", false));
                } catch (Exception e) {
                    LogHelper.logError(e, new StringBuilder("error: "), "logEvent");
                }
                throw new PlaybackFailure(playerResponse.getPlayabilityStatus().getReason());
            }

            // Older responses pick from the adaptive formats that have an audio quality, taking
            // the first after sorting.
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
                            if (data2.getAudioQuality() != null) {
                                array.add(data2);
                            }
                        }

                        getFormat = (PlayerResponse.StreamingData.Format) CollectionsKt.first(CollectionsKt.sortedWith(array, new FormatComparator(3)));
                    } else {
                        getFormat = null;
                    }
                } else {
                    getFormat = null;
                }
            } else {
                // Newer responses sort the plain formats. With one format it is used; with two,
                // index 1; with more, the second to last. For example, 5 formats gives index 3.
                // With none, no format is picked.
                List formats = (data = playerResponse.getStreamingData()) != null ? data.getFormats() : null;
                List list = formats != null ? CollectionsKt.sortedWith(formats, new FormatComparator(2)) : null;
                int n = list != null ? list.size() : 0;
                if (n == 0) {
                    getFormat = null;
                } else if (n == 1) {
                    getFormat = (PlayerResponse.StreamingData.Format) CollectionsKt.first(list);
                } else if (n == 2) {
                    getFormat = (PlayerResponse.StreamingData.Format) CollectionsKt.getOrNull(1, list);
                } else {
                    getFormat = null;
                    if (list != null) {
                        getFormat = (PlayerResponse.StreamingData.Format) CollectionsKt.getOrNull(list.size() - 2, list);
                    }
                }
            }

            String url = getFormat != null ? getFormat.getUrl() : null;
            // No format, or a format without a URL, fails here. The catch block rethrows the
            // failure.
            Intrinsics.checkNotNull(url);
            // Expiry is now plus expiresInSeconds. For example, "21540" gives now + 21,540,000 ms.
            // A missing or unparsable value leaves 0, so the entry is already stale on the next
            // lookup.
            long expDuration = System.currentTimeMillis();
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

            // The 1000L factor keeps the multiply in long. An int product would overflow past
            // 2,147,483 seconds.
            Long expMs = expDuration + (expSec * 1000L);
            // Replaces any earlier entry for the same media id.
            DownloadController.downloadsMap.put(str, new Pair(url, expMs));
            // getFormat is non-null here because a null format already failed the URL check.
            String streamUrl = getFormat.getUrl();
            Intrinsics.checkNotNull(streamUrl);
            return dataSpec.withUri(Uri.parse(streamUrl));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void accept(Object value) {
        // Kind 6 disposes a decoder and kind 16 releases a held resource. Every other kind shuts
        // down an executor, so the value's type must match the kind.
        switch (this.kind) {
            case 6:
                ((DecoderHandle) value).dispose();
                break;
            case 16:
                ((ResourceHolder) value).resource.release();
                break;
            default:
                ((ExecutorService) value).shutdown();
        }

    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 14:
                // Kind 14 returns the simple class name of the wrapped extractor.
                return ((MediaExtractor) value).underlying().getClass().getSimpleName();
            case 15:
                TrackGroupList trackGroups = ((LibraryObserver) value).trackGroupList();
                ImmutableSeq groups = trackGroups.groups;
                // Kind 15 maps each entry to its group through a kind 17 handler and returns a
                // copy.
                return ListCopies.copyOf( BigAlbumSaveCoroutine.transform(new ResolverHandler(17), groups));
            case 17:
                return ((TrackGroupEntry) value).group;
            case 18:
                return ((EntryPair) value).left;
            case 19:
                return ((EntryPair) value).right;
            default:
                // Default kind puts each group's bundle into a list and stores it under
                // GROUPS_KEY. The list is presized to the group count.
                TrackGroupList groupList = (TrackGroupList) value;
                groupList.getClass();
                Bundle bundle = new Bundle();
                List bundles = new ArrayList(groupList.groups.count);
                SeqIterator iterator = groupList.groups.listIterator(0);

                while(iterator.hasNext()) {
                    bundles.add(((TrackGroupEntry) iterator.next()).toBundle());
                }

                // The cast holds because the list was created as an ArrayList.
                bundle.putParcelableArrayList(TrackGroupList.GROUPS_KEY, (ArrayList) bundles);
                return bundle;
        }

    }

    @Override
    public Uri resolveUri(Uri uri) {
        // Identity mapping: the URI is returned unchanged.
        return uri;
    }

    @Override
    public Object create(DependencyContainer container) {
        return FirebaseInstallationsRegistrar.a(container);
    }

    /**
     * Looks up extractor constructors by reflection; class-loading and reflection errors go to the
     * caller. Kind 25 yields the FLAC constructor taking an int, or null when the native library
     * reports it is unavailable. Every other kind yields the MIDI no-argument constructor.
     */
    public Constructor extractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class extractorClass;
        Object result;

        if (this.kind != 25) {
            extractorClass = Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(MediaExtractor.class);
            return extractorClass.getConstructor();
        }

        result = Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null);
        if (Boolean.TRUE.equals(result)) {
            extractorClass = Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(MediaExtractor.class);
            result = extractorClass.getConstructor(Integer.TYPE);
        } else {
            result = null;
        }

        return (Constructor)result;
    }

    @Override
    public void onOutcome(Object value) {
        // Both branches only reject a null outcome.
        int kind = this.kind;
        ActivityOutcome outcome = (ActivityOutcome)value;
        switch (kind) {
            case 12:
                Intrinsics.checkNotNullParameter(outcome, "result");
                break;
            default:
                Intrinsics.checkNotNullParameter(outcome, "result");
        }

    }

    @Override
    public void invoke(Object value) {
        PlaybackEventListener listener = (PlaybackEventListener)value;
        // Every kind only null-checks the listener.
        switch (this.kind) {
            case 0:
                listener.getClass();
                break;
            case 1:
                listener.getClass();
                break;
            case 2:
                listener.getClass();
                break;
            case 3:
                listener.getClass();
                break;
            case 4:
                listener.getClass();
                break;
            default:
                listener.getClass();
        }

    }

    @Override
    public void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "it");
        if (task.isSuccessful()) {
            AppPrefs prefs = AppPrefs.instance;
            prefs.getClass();
            // The property index must match the flag's position in AppPrefs.propertyRefs.
            prefs.fcmSubStatus$delegate.setValue(prefs, AppPrefs.propertyRefs[92], true);

            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", DeviceInfo.describe(AppContext.get()));
                FirebaseAnalytics.getInstance(AppContext.get()).logEvent("WaveFlow", bundle);
                String bundleStr = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(bundleStr, "toString(...)");
                Log.i("logEvent", "WaveFlow   " + StringsKt.replace(bundleStr, "Bundle", "", false));
            } catch (Exception e) {
                LogHelper.logError(e, new StringBuilder("error: "), "logEvent");
            }

            SessionManager session = SessionManager.shared;
            Context context = session.current().context;
            Intrinsics.checkNotNull(context);
            // The preferences are opened once and then reused from the static field.
            if (PrefsStore.prefs == null) {
                PrefsStore.prefs = context.getSharedPreferences("fa_config", 0);
            }
            SharedPreferences preferences = PrefsStore.prefs;
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                if (editor != null) {
                    SharedPreferences.Editor updated = editor.putInt("key_report_process_fcm_enable", 1);
                    if (updated != null) {
                        // apply() writes to disk asynchronously and does not report errors.
                        updated.apply();
                    }
                }
            }
        }

    }

    @Override
    public void release() {
    }

    @Override
    public Object then(Task task) {
        // Kind 27 yields 403 and every other kind yields -1, both boxed as Integer.
        switch (this.kind) {
            case 27:
                return HttpURLConnection.HTTP_FORBIDDEN;
            default:
                return -1;
        }
    }

    @Override
    public Task then(Object value) {
        SettingClickListener subscriber = (SettingClickListener)value;
        MessageStore store = FirebaseMessaging.l;
        subscriber.getClass();
        TopicOperation operation = new TopicOperation("S", "WaveFlow");
        DiscoveryFragment pending = subscriber.pendingStore;
        // The serialized operation is appended under the queue's own lock, before the operation is
        // enqueued and sync starts.
        synchronized(pending) {
            pending.queue.append(operation.serialized);
        }

        TaskCompletionSource source = new TaskCompletionSource();
        subscriber.enqueueOperation(operation, source);
        // The returned task completes through the source handed to enqueueOperation.
        Task result = source.getTask();
        subscriber.startSyncIfNeeded();
        return result;
    }

    // Lets checked exceptions pass through methods that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The caller's `throw` only satisfies the compiler. This method never returns normally
        // because the cast is erased at runtime.
        throw (T) thrown;
    }
}
