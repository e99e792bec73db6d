/*
 * Suspend lambda that shows a short toast with a fixed string resource from the SongMenuPopup's
 * context and then dismisses that popup. invoke builds a fresh instance through create and runs it
 * with Unit as the initial result.
 */
package app.playlist.ui;

import android.widget.Toast;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ShowToastCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SongMenuPopup owner;

    public ShowToastCoroutine(SongMenuPopup trackMenuPopup, Continuation continuation) {
        super(2, continuation);
        this.owner = trackMenuPopup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowToastCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowToastCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed prior result is rethrown here, so no toast is shown and the popup stays open.
        ResultKt.throwOnFailure(obj);
        SongMenuPopup trackMenuPopup = this.owner;
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(trackMenuPopup.getContext(), trackMenuPopup.getContext().getString(2131951729), 0).show();
        trackMenuPopup.dismiss();
        return Unit.INSTANCE;
    }
}
