/*
 * Receives a map keyed by media ID and starts a SessionUpdateTask for the service on the IO
 * dispatcher if the song that the shared PlayerViewModel currently holds is among its keys. create
 * stores the map in mediaMap so that invokeSuspend can read it. A map that lacks the current song
 * does nothing.
 */
package app.playback2;

import com.drake.net.utils.ScopeKt;
import kotlin.Unit;

import app.core.AppContext;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.function.audio.PlaybackService;

import kotlinx.coroutines.Dispatchers;

import java.util.Map;

public final class MediaIdFilterHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PlaybackService $service;
    public Object mediaMap;

    public MediaIdFilterHandler(PlaybackService playbackService, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$service = playbackService;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Map map = (Map) value;
        MediaIdFilterHandler mediaIdFilterHandler = (MediaIdFilterHandler) create(map, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        mediaIdFilterHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        MediaIdFilterHandler mediaIdFilterHandler = new MediaIdFilterHandler(this.$service, completion);
        mediaIdFilterHandler.mediaMap = value;
        return mediaIdFilterHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        // The current song comes from the view model reached through AppContext, not from the map,
        // so the check reflects whatever song is current when the body runs.
        SongEntity entity = (SongEntity) ((PlayerViewModel) AppContext.getPlayerViewModel()).currentSongView.getValue();
        // With no current song the key is null, which matches only a map that holds a null key.
        if (((Map) this.mediaMap).containsKey(entity != null ? entity.getMediaId() : null)) {
            ScopeKt.scope(Dispatchers.getIO(), new SessionUpdateTask(this.$service, null));
        }
        return Unit.INSTANCE;
    }
}
