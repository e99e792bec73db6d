package app.playback2;

import core.Unit;

import com.google.android.gms.internal.measurement.X1_2;

import coroutines.CoroutineScope;

import app.flow.ListUtils;
import continuations.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendBlock;
import app.data.playlist.SongAdapterHolder;
import results.ResultUtils;
import app.adapter.DispatchLambda;

import java.util.List;

/**
 * Same query as FetchSongsJob, with the same flags and DispatchLambda(3). The result is passed
 * through toMutableList for callers that need a MutableList.
 */
public final class FetchSongsTransformJob extends SuspendBlock implements Function2 {
    public final PlayerViewModel this$0;

    public FetchSongsTransformJob(PlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchSongsTransformJob) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // lambdas.SuspendBlock
    public final Continuation create(Continuation continuation, Object obj) {
        // Each continuation gets a fresh instance, and only the view model is carried over.
        return new FetchSongsTransformJob(this.this$0, continuation);
    }

    @Override // lambdas.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The List cast happens before conversion, so the query result must already be a List.
        return ListUtils.toMutableList((List) X1_2.r(((SongAdapterHolder) this.this$0.lazyInit.getValue()).database, true, false, new DispatchLambda(3)));
    }
}
