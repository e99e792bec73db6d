/*
 * Coroutine body that registers a listener for the launch screen with the AdManager singleton. It
 * pairs the activity with an EmptyEventListener that ignores every event.
 */
package app.ui.handlers;

import com.raldeza.player.ui.act.LaunchActivity;

import app.ads.AdManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LaunchActivity activity;

    public LaunchCoroutine(LaunchActivity launchActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = launchActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh copy through create and runs it at once with Unit as the
        // resume value.
        return ((LaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The scope argument is not kept; only the activity carries over to the new instance.
        return new LaunchCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so registration happens only on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        EmptyEventListener emptyEventListener = new EmptyEventListener();
        AdManager.getInstance().addListener(this.activity, emptyEventListener);
        return Unit.INSTANCE;
    }
}
