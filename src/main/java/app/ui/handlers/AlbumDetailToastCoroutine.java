/*
 * Coroutine body for the album detail screen whose only effect is a short toast built from a
 * string resource on the activity. invoke makes a fresh copy through create, which keeps the
 * activity and binds the new continuation, then runs the body once; it never suspends.
 */
package app.ui.handlers;

import android.widget.Toast;

import com.raldeza.player.ui.act.AlbumDetailActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AlbumDetailToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlbumDetailActivity activity;

    public AlbumDetailToastCoroutine(AlbumDetailActivity albumDetailActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = albumDetailActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AlbumDetailToastCoroutine albumDetailToastCoroutine = (AlbumDetailToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        albumDetailToastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AlbumDetailToastCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so no toast appears in that case.
        ResultKt.throwOnFailure(obj);
        AlbumDetailActivity albumDetailActivity = this.activity;
        // Duration 0 is Toast.LENGTH_SHORT, and the activity serves as the toast's context.
        Toast.makeText(albumDetailActivity, albumDetailActivity.getString(2131952146), 0).show();
        return Unit.INSTANCE;
    }
}
