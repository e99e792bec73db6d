/*
 * Runs once for each SongEntity value and, when that value is not null, starts a SessionUpdateTask
 * for the service on the IO dispatcher through ScopeKt.scope. create stores the value in entity so
 * that invokeSuspend can read it.
 */
package app.playback2;

import com.drake.net.utils.ScopeKt;
import kotlin.Unit;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.function.audio.PlaybackService;

import kotlinx.coroutines.Dispatchers;

public final class SongEntityHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PlaybackService $service;
    public Object entity;

    public SongEntityHandler(PlaybackService playbackService, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$service = playbackService;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        SongEntity songEntity = (SongEntity) value;
        // Each invocation works on a fresh copy made by create, so the stored entity belongs to
        // that run only.
        SongEntityHandler songEntityHandler = (SongEntityHandler) create(songEntity, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        songEntityHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        SongEntityHandler songEntityHandler = new SongEntityHandler(this.$service, completion);
        songEntityHandler.entity = value;
        return songEntityHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        SongEntity songEntity = (SongEntity) this.entity;
        // A null value skips the update; any non-null song triggers it, whatever its fields hold.
        if (songEntity != null) {
            ScopeKt.scope(Dispatchers.getIO(), new SessionUpdateTask(this.$service, null));
        }
        return Unit.INSTANCE;
    }
}
