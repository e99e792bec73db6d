/*
 * Coroutine body that, once run in a CoroutineScope, launches an OfflineSongLoader for one song
 * and its offline item binding as a child of that scope, then returns without waiting for it.
 * create copies the song and binding into a fresh instance and stores the scope. invoke goes
 * through create and runs invokeSuspend once.
 */
package app.discovery;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongOfflineBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class OfflineSongBindingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SongEntity entity;
    public final ItemSongOfflineBinding binding;
    public Object scope;

    public OfflineSongBindingCoroutine(SongEntity e, ItemSongOfflineBinding binding, Continuation continuation) {
        super(2, continuation);
        this.entity = e;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        OfflineSongBindingCoroutine coroutine = new OfflineSongBindingCoroutine(this.entity, this.binding, completion);
        // The scope is kept on the new instance so invokeSuspend can launch into it.
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        CoroutineScope scope = (CoroutineScope) arg1;
        OfflineSongBindingCoroutine coroutine = (OfflineSongBindingCoroutine) this.create(scope, (Continuation) arg2);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;

    }
    @Override
    public final Object invokeSuspend(Object arg2) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if this coroutine was resumed with a failed result.
        ResultKt.throwOnFailure(arg2);
        CoroutineScope scope = (CoroutineScope) this.scope;
        ItemSongOfflineBinding songBinding = this.binding;
        SongEntity song = this.entity;
        // EmptyCoroutineContext adds nothing, so the loader inherits the scope's context and job.
        // DEFAULT start schedules it immediately.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OfflineSongLoader(song, songBinding));
        return Unit.INSTANCE;
    }
}
