package app.playback2;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.X1_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.data.playlist.SongAdapterHolder;
import kotlin.ResultKt;
import app.adapter.DispatchLambda;

import java.util.List;

/**
 * Runs the song query on the SongAdapterHolder database and returns the result as a List.
 * FetchSongsTransformJob makes the identical call and differs only by applying toMutableList.
 */
public final class FetchSongsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel this$0;

    public FetchSongsJob(PlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke receives (scope, continuation); create takes them in the opposite order.
        return ((FetchSongsJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // lambdas.SuspendBlock
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchSongsJob(this.this$0, continuation);
    }

    @Override // lambdas.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The flags (true, false) and DispatchLambda(3) match FetchSongsTransformJob, so both
        // return the same query.
        return (List) androidx.room.util.DBUtil.performBlocking(((SongAdapterHolder) this.this$0.lazyInit.getValue()).database, true, false, new DispatchLambda(3));
    }
}
