package app.playlist.ui;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that closes the delete confirmation and then the playlist popup.
 */
public final class PlaylistDeleteContinuation extends I8.i_2 implements Q8.c_2 {
    public final CustomPlaylistPopup popup;

    public PlaylistDeleteContinuation(CustomPlaylistPopup customPlaylistPopup, G8.e_2 continuation) {
        super(2, continuation);
        this.popup = customPlaylistPopup;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ia.z_2 coroutineScope = (ia.z_2) obj;
        // Builds a fresh continuation through i and runs it with Unit as the result.
        PlaylistDeleteContinuation continuation = (PlaylistDeleteContinuation) i((G8.e_2) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        continuation.m(unit);
        return unit;
    }

    @Override
    public final G8.e_2 i(G8.e_2 continuation, Object obj) {
        return new PlaylistDeleteContinuation(this.popup, continuation);
    }

    @Override
    public final Object m(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Y3.s_2.q(obj);
        CustomPlaylistPopup popup = this.popup;
        // The confirmation is closed before its parent popup. Calling this also builds the delete
        // popup if it was never shown.
        CustomPlaylistPopup.getDeletePopOf(popup).l();
        popup.l();
        return Unit.INSTANCE;
    }
}
