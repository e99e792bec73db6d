/*
 * Suspend lambda that finishes a rename in RenamePlaylistPopup by running the popup's owner
 * callback and then dismissing the popup. invoke builds a fresh instance through create and runs
 * it with Unit as the initial result.
 */
package app.playlist.ui;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RenameCompletionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final RenamePlaylistPopup popup;

    public RenameCompletionCoroutine(RenamePlaylistPopup renamePlaylistPopup, Continuation continuation) {
        super(2, continuation);
        this.popup = renamePlaylistPopup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RenameCompletionCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RenameCompletionCoroutine(this.popup, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed prior result is rethrown here, so neither the callback nor the dismissal
        // happens.
        ResultKt.throwOnFailure(obj);
        RenamePlaylistPopup renamePlaylistPopup = this.popup;
        // The owner callback runs before dismiss, while the popup is still showing.
        renamePlaylistPopup.owner.invoke();
        renamePlaylistPopup.dismiss();
        return Unit.INSTANCE;
    }
}
