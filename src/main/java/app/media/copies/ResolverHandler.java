// Library internals that R8 merged into app.media.ResolverHandler (first commit), moved here so that
// ResolverHandler (the app's download stream resolver, kind 9, and the FCM topic listener, kind 11)
// compiles. They carry the renames made while the app half was made to compile (imports, media3's
// ResolvingDataSource.Resolver) and are otherwise unchanged. The real libraries (media3, Firebase,
// androidx.activity) run this code themselves; like the other copies of library internals, this
// file is left out of the build.
package app.media.copies;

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

}
