/*
 * Coroutine body that closes a CustomPlaylistPopup together with its DeletePopup, dismissing the
 * delete dialog first and then the playlist popup. invoke builds a fresh instance through create
 * for each run and returns Unit without suspending.
 */
package app.playlist.ui;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PlaylistDeleteContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CustomPlaylistPopup popup;

    public PlaylistDeleteContinuation(CustomPlaylistPopup customPlaylistPopup, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.popup = customPlaylistPopup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        PlaylistDeleteContinuation continuation = (PlaylistDeleteContinuation) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invokeSuspend runs to completion and Unit is returned
        // directly.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PlaylistDeleteContinuation(this.popup, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before anything is dismissed.
        kotlin.ResultKt.throwOnFailure(obj);
        CustomPlaylistPopup popup = this.popup;
        // getDeletePopOf builds the delete popup if it was never created, and then it is
        // dismissed.
        CustomPlaylistPopup.getDeletePopOf(popup).dismiss();
        popup.dismiss();
        return Unit.INSTANCE;
    }
}
