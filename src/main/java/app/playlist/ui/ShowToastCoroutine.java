package app.playlist.ui;

import android.widget.Toast;

import app.coroutine.Continuation;
import suspend.ContinuationImpl;
import functions.Function2;
import results.ResultUtils;
import core.Unit;

/**
 * Shows a short toast with the owner's context, then dismisses the track menu.
 */
public final class ShowToastCoroutine extends ContinuationImpl implements Function2 {
    public final TrackMenuPopup owner;

    public ShowToastCoroutine(TrackMenuPopup trackMenuPopup, Continuation continuation) {
        super(2, continuation);
        this.owner = trackMenuPopup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowToastCoroutine) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ShowToastCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the toast, so a failure shows nothing.
        ResultUtils.throwOnFailure(obj);
        TrackMenuPopup trackMenuPopup = this.owner;
        Toast.makeText(trackMenuPopup.getContext(), trackMenuPopup.getContext().getString(2131951729), 0).show();
        trackMenuPopup.dismiss();
        return Unit.INSTANCE;
    }
}
