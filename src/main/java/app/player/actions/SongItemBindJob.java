/*
 * Coroutine step run once per bound song item. It starts two child coroutines, SongItemStateJob
 * and SongItemProgressJob, and passes each the same song and binding. It launches them in the
 * scope it was invoked with and returns Unit at once, without waiting for either.
 */
package app.player.actions;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongBinding;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines.CoroutineLauncher;

/**
 * Launches the two jobs that keep a bound song item up to date.
 */
public final class SongItemBindJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemSongBinding binding;
    public final SongEntity entity;
    public Object scope;

    public SongItemBindJob(Continuation continuation, SongEntity songEntity, ItemSongBinding obj) {
        super(2, continuation);
        this.entity = songEntity;
        this.binding = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SongItemBindJob songItemBindJob = (SongItemBindJob) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        songItemBindJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SongItemBindJob songItemBindJob = new SongItemBindJob(continuation2, this.entity, this.binding);
        // The scope passed to create is kept here so invokeSuspend can launch the child jobs in
        // it.
        songItemBindJob.scope = obj;
        return songItemBindJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Both jobs are launched in that same scope, so they end when the scope is cancelled.
        CoroutineLauncher.launch(coroutineScope, null, new SongItemStateJob(null, this.entity, this.binding), 3);
        CoroutineLauncher.launch(coroutineScope, null, new SongItemProgressJob(null, this.entity, this.binding), 3);
        return Unit.INSTANCE;
    }
}
