package app.playback2;

import C8.B_2;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.function.audio.PlaybackService;

import ia.K_2;

/**
 * Runs for each emitted SongEntity and asks the service to refresh its session.
 */
public final class SongEntityHandler extends I8.i_2 implements Q8.c_2 {
    public final PlaybackService $service;
    public Object entity;

    public SongEntityHandler(PlaybackService playbackService, G8.e_2 completion) {
        super(2, completion);
        this.$service = playbackService;
    }

    @Override
    public final Object h(Object value, Object completion) {
        SongEntity songEntity = (SongEntity) value;
        SongEntityHandler songEntityHandler = (SongEntityHandler) i((G8.e_2) completion, songEntity);
        B_2 unit = B_2.a;
        songEntityHandler.m(unit);
        return unit;
    }

    @Override
    public final G8.e_2 i(G8.e_2 completion, Object value) {
        SongEntityHandler songEntityHandler = new SongEntityHandler(this.$service, completion);
        songEntityHandler.entity = value;
        return songEntityHandler;
    }

    @Override
    public final Object m(Object result) {
        H8.a_2 suspended = H8.a_2.COROUTINE_SUSPENDED;
        Y3.s_2.q(result);
        SongEntity songEntity = (SongEntity) this.entity;
        // A null entity triggers no update. Any non-null song triggers one, whatever its fields
        // hold.
        if (songEntity != null) {
            F3.c_2.b(K_2.c, new SessionUpdateTask(this.$service, null));
        }
        return B_2.a;
    }
}
