/*
 * Coroutine body that starts an OfflineSongLoader for one song and its offline row binding, as a
 * child of the scope it runs in. create stores the receiver CoroutineScope in currentSong4.
 * invokeSuspend launches the loader there with default start and no extra context, then returns
 * without waiting for it.
 */
package app.discovery;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongOfflineBinding;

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

public final class SongClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SongEntity song;
    public final ItemSongOfflineBinding binding;

    public SongClickCoroutine(SongEntity songEntity, ItemSongOfflineBinding itemSongOfflineBinding, Continuation continuation) {

        super(2, continuation);

        song = songEntity;
        binding = itemSongOfflineBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        SongClickCoroutine songClickCoroutine = new SongClickCoroutine(song, binding, continuation);
        // This field holds the receiver CoroutineScope, which invokeSuspend casts back to launch
        // into.
        songClickCoroutine.currentSong4 = obj;
        return songClickCoroutine;
    }


    @Override
    public final Object invoke(Object arg0, Object obj) {

        return invoke((CoroutineScope) arg0, (Continuation) obj);
    }


    public final Object invoke(CoroutineScope topCoroutineScope, Continuation continuation) {

        return ((SongClickCoroutine) create(topCoroutineScope, continuation)).invokeSuspend(
                Unit.INSTANCE
        );
    }

    public Object currentSong4;

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);

        // Launching in the receiver scope makes the loader a child that is cancelled along with
        // that scope, and DEFAULT schedules it right away.
        BuildersKt.launch((CoroutineScope) currentSong4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new OfflineSongLoader(song, binding));

        return Unit.INSTANCE;
    }
}
