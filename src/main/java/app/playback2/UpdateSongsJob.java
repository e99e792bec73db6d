package app.playback2;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.X1_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.data.playlist.DatabaseTask;
import app.data.playlist.SongAdapterHolder;
import kotlin.ResultKt;
import app.adapter.DispatchLambda;

import java.util.List;

/**
 * Writes $songs through the SongAdapterHolder database in two separate calls.
 */
public final class UpdateSongsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $songs;
    public final PlayerViewModel this$0;

    public UpdateSongsJob(PlayerViewModel playerViewModel, Continuation continuation, List list) {
        super(2, continuation);
        this.this$0 = playerViewModel;
        this.$songs = list;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateSongsJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // lambdas.SuspendBlock
    public final Continuation create(Object obj, Continuation continuation) {
        // $songs is carried into each new instance, so every created block writes the same list.
        return new UpdateSongsJob(this.this$0, continuation, this.$songs);
    }

    @Override // lambdas.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both calls pass the flags (false, true), the reverse of the fetch jobs. The
        // DispatchLambda(4) call always runs before the DatabaseTask that receives $songs.
        androidx.room.util.DBUtil.performBlocking(((SongAdapterHolder) this.this$0.lazyInit.getValue()).database, false, true, new DispatchLambda(4));
        SongAdapterHolder songAdapterHolder = (SongAdapterHolder) this.this$0.lazyInit.getValue();
        List songs = this.$songs;
        androidx.room.util.DBUtil.performBlocking(songAdapterHolder.database, false, true, new DatabaseTask(1, songAdapterHolder, songs));
        return Unit.INSTANCE;
    }
}
