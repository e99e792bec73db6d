package app.playback2;

import C8.B_2;

import app.core.AppContext;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.function.audio.PlaybackService;

import ia.K_2;

import java.util.Map;

/**
 * Runs for each emitted map and refreshes the session only when the map concerns the current song.
 */
public final class MediaIdFilterHandler extends I8.i_2 implements Q8.c_2 {
    public final PlaybackService $service;
    public Object mediaMap;

    public MediaIdFilterHandler(PlaybackService playbackService, G8.e_2 completion) {
        super(2, completion);
        this.$service = playbackService;
    }

    @Override
    public final Object h(Object value, Object completion) {
        Map map = (Map) value;
        MediaIdFilterHandler mediaIdFilterHandler = (MediaIdFilterHandler) i((G8.e_2) completion, map);
        B_2 unit = B_2.a;
        mediaIdFilterHandler.m(unit);
        return unit;
    }

    @Override
    public final G8.e_2 i(G8.e_2 completion, Object value) {
        MediaIdFilterHandler mediaIdFilterHandler = new MediaIdFilterHandler(this.$service, completion);
        mediaIdFilterHandler.mediaMap = value;
        return mediaIdFilterHandler;
    }

    @Override
    public final Object m(Object result) {
        H8.a_2 suspended = H8.a_2.COROUTINE_SUSPENDED;
        Y3.s_2.q(result);

        SongEntity entity = (SongEntity) ((PlayerViewModel) AppContext.getPlayerViewModel()).currentSongView.d();
        // With no current song the key is null. The update then runs only if the map itself holds
        // a null key.
        if (((Map) this.mediaMap).containsKey(entity != null ? entity.getMediaId() : null)) {
            F3.c_2.b(K_2.c, new SessionUpdateTask(this.$service, null));
        }
        return B_2.a;
    }
}
