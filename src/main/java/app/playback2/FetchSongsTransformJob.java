package app.playback2;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.X1_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.data.playlist.SongAdapterHolder;
import kotlin.ResultKt;
import app.adapter.DispatchLambda;

import java.util.List;

/**
 * Same query as FetchSongsJob, with the same flags and DispatchLambda(3). The result is passed
 * through toMutableList for callers that need a MutableList.
 */
public final class FetchSongsTransformJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel this$0;

    public FetchSongsTransformJob(PlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchSongsTransformJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // lambdas.SuspendBlock
    public final Continuation create(Object obj, Continuation continuation) {
        // Each continuation gets a fresh instance, and only the view model is carried over.
        return new FetchSongsTransformJob(this.this$0, continuation);
    }

    @Override // lambdas.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The List cast happens before conversion, so the query result must already be a List.
        return CollectionsKt.toMutableList((List) androidx.room.util.DBUtil.performBlocking(((SongAdapterHolder) this.this$0.lazyInit.getValue()).database, true, false, new DispatchLambda(3)));
    }
}
