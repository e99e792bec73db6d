/*
 * Applies a prepared list and a PendingIntent to the service's media library session inside a
 * coroutine: the list becomes the session's custom layout and the intent becomes its session
 * activity. invoke builds a fresh copy through create, which carries over the service, list and
 * intent, and then runs the body at once. The service's librarySession must be set before this
 * runs, or the body throws.
 */
package app.playback2;

import kotlin.Unit;

import androidx.media3.session.MediaLibraryService;

import android.app.PendingIntent;

import com.google.common.collect.ImmutableList;

import com.raldeza.player.function.audio.PlaybackService;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class LibrarySessionSetup extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PlaybackService $service;
    public final PendingIntent $pendingIntent;
    public final java.util.ArrayList songList;

    public LibrarySessionSetup(PlaybackService playbackService, ArrayList songList, PendingIntent pendingIntent, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$service = playbackService;
        this.songList = songList;
        this.$pendingIntent = pendingIntent;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        LibrarySessionSetup librarySessionSetup = (LibrarySessionSetup) create(coroutineScope, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        librarySessionSetup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new LibrarySessionSetup(this.$service, this.songList, this.$pendingIntent, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // A null librarySession means the service has not set it yet, and this throws
        // UninitializedPropertyAccessException naming the property instead of a
        // NullPointerException.
        MediaLibraryService.MediaLibrarySession mediaSessionHolder = this.$service.librarySession;
        if (mediaSessionHolder == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("librarySession");
            throw null;
        }
        // setCustomLayout takes an ImmutableList, so the ArrayList is copied first; Guava's copyOf
        // throws if any element is null.
        ImmutableList items = ImmutableList.copyOf(this.songList);
        mediaSessionHolder.setCustomLayout(items);
        MediaLibraryService.MediaLibrarySession mediaSessionHolder2 = this.$service.librarySession;
        if (mediaSessionHolder2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("librarySession");
            throw null;
        }
        PendingIntent pendingIntent = this.$pendingIntent;
        int sdkInt = androidx.media3.common.util.Util.SDK_INT;
        // From API 31, a non-null intent must launch an activity or checkArgument throws
        // IllegalArgumentException; a null intent skips the check and is passed through.
        if (sdkInt >= 31 && pendingIntent != null) {
            androidx.media3.common.util.Assertions.checkArgument(pendingIntent.isActivity());
        }
        mediaSessionHolder2.setSessionActivity(pendingIntent);
        return Unit.INSTANCE;
    }
}
