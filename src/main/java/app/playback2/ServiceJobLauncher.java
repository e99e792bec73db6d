package app.playback2;

import C8.B_2;

import com.raldeza.player.function.audio.PlaybackService;

import ia.z_2;

/**
 * Starts the service's background work inside the scope it receives.
 */
public final class ServiceJobLauncher extends I8.i_2 implements Q8.c_2 {
    public final PlaybackService $service;
    public Object scope;

    public ServiceJobLauncher(PlaybackService playbackService, G8.e_2 completion) {
        super(2, completion);
        this.$service = playbackService;
    }

    @Override
    public final Object h(Object value, Object completion) {
        z_2 coroutineScope = (z_2) value;
        ServiceJobLauncher serviceJobLauncher = (ServiceJobLauncher) i((G8.e_2) completion, coroutineScope);
        B_2 unit = B_2.a;
        serviceJobLauncher.m(unit);
        return unit;
    }

    @Override
    public final G8.e_2 i(G8.e_2 completion, Object value) {
        ServiceJobLauncher serviceJobLauncher = new ServiceJobLauncher(this.$service, completion);
        // The scope is kept per instance so the three jobs below become its children and stop when
        // it is cancelled.
        serviceJobLauncher.scope = value;
        return serviceJobLauncher;
    }

    @Override
    public final Object m(Object result) {
        H8.a_2 suspended = H8.a_2.COROUTINE_SUSPENDED;
        Y3.s_2.q(result);
        z_2 coroutineScope = (z_2) this.scope;
        PlaybackService playbackService = this.$service;
        // Three independent jobs started in this order. None waits for another, so none may rely
        // on another having finished.
        ia.B_2.e(coroutineScope, null, new ServiceStartTask(playbackService, null), 3);
        ia.B_2.e(coroutineScope, null, new DatabaseInitTask(playbackService, null), 3);
        ia.B_2.e(coroutineScope, null, new ObserveTask(playbackService, null), 3);
        return B_2.a;
    }
}
