package app.player.actions;

import corelib.UnitValue;

import suspension.SuspendState;

import results.ResultUtils;

import app.coroutine.Continuation2;

import coroutines.SuspendBlock;

import functions.Callback2;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongBinding;

import scope.TaskScope;

import scope.JobLauncher;

/**
 * Launches the two jobs that keep a bound song item up to date.
 */
public final class SongItemBindJob extends SuspendBlock implements Callback2 {
    public final ItemSongBinding binding;
    public final SongEntity entity;
    public Object scope;

    public SongItemBindJob(Continuation2 continuation, SongEntity songEntity, ItemSongBinding obj) {
        super(2, continuation);
        this.entity = songEntity;
        this.binding = obj;
    }

    /**
     * Receives the scope the two jobs will be launched in. A fresh copy holds it and runs at once.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope coroutineScope = (TaskScope) obj;
        SongItemBindJob songItemBindJob = (SongItemBindJob) create((Continuation2) obj2, coroutineScope);
        UnitValue unit = UnitValue.INSTANCE;
        songItemBindJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        // The copy shares the row's entity and binding with both launched jobs.
        SongItemBindJob songItemBindJob = new SongItemBindJob(continuation2, this.entity, this.binding);
        songItemBindJob.scope = obj;
        return songItemBindJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Starts the state job and the progress job in the received scope, one after the other.
        // This block returns right after launching, without suspending.
        TaskScope coroutineScope = (TaskScope) this.scope;
        // Each job gets its own new block, built with a null continuation.
        JobLauncher.launch(coroutineScope, null, new SongItemStateJob(null, this.entity, this.binding), 3);
        JobLauncher.launch(coroutineScope, null, new SongItemProgressJob(null, this.entity, this.binding), 3);
        return UnitValue.INSTANCE;
    }
}
