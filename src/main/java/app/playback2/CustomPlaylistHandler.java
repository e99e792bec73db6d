package app.playback2;

import C8.B_2;

import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.function.audio.PlaybackService;

import ia.K_2;

/**
 * Runs for each emitted CustomPlaylist and asks the service to refresh its session.
 */
public final class CustomPlaylistHandler extends I8.i_2 implements Q8.c_2 {
    public final PlaybackService $service;

    public CustomPlaylistHandler(PlaybackService playbackService, G8.e_2 completion) {
        super(2, completion);
        this.$service = playbackService;
    }

    @Override
    public final Object h(Object value, Object completion) {
        CustomPlaylist customPlaylist = (CustomPlaylist) value;
        CustomPlaylistHandler customPlaylistHandler = (CustomPlaylistHandler) i((G8.e_2) completion, customPlaylist);
        B_2 unit = B_2.a;
        customPlaylistHandler.m(unit);
        return unit;
    }

    @Override
    public final G8.e_2 i(G8.e_2 completion, Object value) {
        // The value is not stored, so any emitted playlist, even null, causes the same update.
        return new CustomPlaylistHandler(this.$service, completion);
    }

    @Override
    public final Object m(Object result) {
        H8.a_2 suspended = H8.a_2.COROUTINE_SUSPENDED;
        Y3.s_2.q(result);
        F3.c_2.b(K_2.c, new SessionUpdateTask(this.$service, null));
        return B_2.a;
    }
}
