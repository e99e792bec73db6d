/*
 * A coroutine body that runs once for each CustomPlaylist value it is invoked with, and each time
 * starts a SessionUpdateTask for the service on the IO dispatcher through ScopeKt.scope. The
 * playlist value is never stored or read, so every value leads to the same update.
 */
package app.playback2;

import com.drake.net.utils.ScopeKt;
import kotlin.Unit;

import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.function.audio.PlaybackService;

import kotlinx.coroutines.Dispatchers;

public final class CustomPlaylistHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PlaybackService $service;

    public CustomPlaylistHandler(PlaybackService playbackService, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$service = playbackService;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CustomPlaylist customPlaylist = (CustomPlaylist) value;
        // create builds a fresh instance that carries only the service, so each invocation runs on
        // its own copy with its own completion.
        CustomPlaylistHandler customPlaylistHandler = (CustomPlaylistHandler) create(customPlaylist, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        customPlaylistHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new CustomPlaylistHandler(this.$service, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure, before any work starts.
        kotlin.ResultKt.throwOnFailure(result);
        ScopeKt.scope(Dispatchers.getIO(), new SessionUpdateTask(this.$service, null));
        return Unit.INSTANCE;
    }
}
