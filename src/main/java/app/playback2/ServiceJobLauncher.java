/*
 * Starts three concurrent coroutines for the service, ServiceStartTask, DatabaseInitTask and
 * ObserveTask, inside the scope it is invoked with. create stores the incoming CoroutineScope in
 * scope so the body can launch into it. The body returns as soon as the three launches are made
 * and does not wait for any of them to finish.
 */
package app.playback2;

import kotlin.Unit;

import com.raldeza.player.function.audio.PlaybackService;

import kotlinx.coroutines.CoroutineScope;

public final class ServiceJobLauncher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PlaybackService $service;
    public Object scope;

    public ServiceJobLauncher(PlaybackService playbackService, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$service = playbackService;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        ServiceJobLauncher serviceJobLauncher = (ServiceJobLauncher) create(coroutineScope, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        serviceJobLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        ServiceJobLauncher serviceJobLauncher = new ServiceJobLauncher(this.$service, completion);
        serviceJobLauncher.scope = value;
        return serviceJobLauncher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Launching into the given scope ties all three jobs to that scope's lifetime and
        // cancellation; EmptyCoroutineContext adds nothing to the scope's context.
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        PlaybackService playbackService = this.$service;
        // The launches happen in a fixed order, but with CoroutineStart.DEFAULT each is dispatched
        // separately, so no task can rely on another having finished.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, Tasks.asBlock(new ServiceStartTask(playbackService)));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, Tasks.asBlock(new DatabaseInitTask(playbackService)));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, Tasks.asBlock(new ObserveTask(playbackService)));
        return Unit.INSTANCE;
    }
}
