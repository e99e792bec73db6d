/*
 * Coroutine body for one song row that launches SongBindContinuation and SongItemUpdater as two
 * children of the scope it runs in, each given the same song and ItemSongBinding. create stores
 * the receiver scope in currentState. invokeSuspend returns right after both launches, leaving the
 * children running side by side in that scope.
 */
package app.discovery;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// Starts the highlight and download-progress updates of a song row.
public final class SongStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SongEntity song;
    public final ItemSongBinding binding;

    public SongStateUpdater(Continuation continuation, SongEntity song, ItemSongBinding itemSongBinding) {

        super(2, continuation);

        this.song = song;
        this.binding = itemSongBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        SongStateUpdater songStateUpdater = new SongStateUpdater(continuation, song, binding);
        // The receiver scope is kept so that both children are launched into it and are cancelled
        // along with it.
        songStateUpdater.currentState = obj;
        return songStateUpdater;
    }

    @Override
    public final Object invoke(Object arg0, Object obj) {

        return invoke((CoroutineScope) arg0, (Continuation) obj);
    }

    public final Object invoke(CoroutineScope topCoroutineScope, Continuation continuation) {

        return ((SongStateUpdater) create(topCoroutineScope, continuation)).invokeSuspend(
                Unit.INSTANCE
        );
    }

    public Object currentState;

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);

        CoroutineScope scope = (CoroutineScope) currentState;

        // Both children use CoroutineStart.DEFAULT and an empty context, so they inherit the
        // scope's context and run concurrently, and neither waits for the other.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SongBindContinuation(null, song, binding));

        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SongItemUpdater(null, song, binding));

        return Unit.INSTANCE;
    }
}
