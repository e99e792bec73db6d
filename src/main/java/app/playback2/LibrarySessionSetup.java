package app.playback2;

import B1.D_2;

import C8.B_2;

import E1.G0_2;
import E1.h0_2;
import E1.m0_2;
import E1.u1;
import E1.v0_2;

import android.app.PendingIntent;
import android.os.RemoteException;

import c6.S_2;

import com.raldeza.player.function.audio.PlaybackService;

import ia.z_2;

import java.util.ArrayList;

/**
 * Publishes a song list and a session activity intent to the library session and to connected
 * controllers.
 */
public final class LibrarySessionSetup extends I8.i_2 implements Q8.c_2 {
    public final PlaybackService $service;
    public final PendingIntent $pendingIntent;
    public final java.util.ArrayList songList;

    public LibrarySessionSetup(PlaybackService playbackService, ArrayList songList, PendingIntent pendingIntent, G8.e_2 completion) {
        super(2, completion);
        this.$service = playbackService;
        this.songList = songList;
        this.$pendingIntent = pendingIntent;
    }

    @Override
    public final Object h(Object value, Object completion) {
        z_2 coroutineScope = (z_2) value;
        LibrarySessionSetup librarySessionSetup = (LibrarySessionSetup) i((G8.e_2) completion, coroutineScope);
        B_2 unit = B_2.a;
        librarySessionSetup.m(unit);
        return unit;
    }

    @Override
    public final G8.e_2 i(G8.e_2 completion, Object value) {
        return new LibrarySessionSetup(this.$service, this.songList, this.$pendingIntent, completion);
    }

    @Override
    public final Object m(Object result) {
        H8.a_2 suspended = H8.a_2.COROUTINE_SUSPENDED;
        Y3.s_2.q(result);
        m0_2 mediaSessionHolder = this.$service.librarySession;
        // librarySession must be set before this runs. A null field fails here rather than further
        // down.
        if (mediaSessionHolder == null) {
            R8.j_2.l("librarySession");
            throw null;
        }
        // One S_2 instance goes to both fields and to d, so the three views agree.
        S_2 items = S_2.s(this.songList);
        v0_2 sessionImpl = mediaSessionHolder.a;
        sessionImpl.B = items;
        sessionImpl.t.d = items;
        sessionImpl.d(new D_2(11, items));
        m0_2 mediaSessionHolder2 = this.$service.librarySession;
        if (mediaSessionHolder2 == null) {
            R8.j_2.l("librarySession");
            throw null;
        }
        PendingIntent pendingIntent = this.$pendingIntent;
        int sdkInt = x0.w_2.a_4;
        // From SDK 31 on, a non-null intent is checked through isActivity(). A null intent skips
        // the check.
        if (sdkInt >= 31 && pendingIntent != null) {
            x0.d_2.b(pendingIntent.isActivity());
        }
        v0_2 activitySessionImpl = mediaSessionHolder2.a;
        activitySessionImpl.u = pendingIntent;
        u1 controllersManager = activitySessionImpl.g;
        S_2 controllers = controllersManager.a1().j();
        // Only controllers with b of at least 3 that c.n accepts receive the intent. Of those,
        // only the ones j() accepts are also sent D(0, intent).
        for (int i2 = 0; i2 < controllers.size(); i2++) {
            G0_2 controller = (G0_2) controllers.get(i2);
            if (controller.b >= 3 && controllersManager.c.n(controller)) {
                activitySessionImpl.c(controller, new h0_2(pendingIntent));
                if (activitySessionImpl.j(controller)) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        activitySessionImpl.h.i.D(0, pendingIntent);
                    } catch (RemoteException e) {
                        x0.b_2.i("MediaSessionImpl", "Exception in using media1 API", e);
                    }
                }
            }
        }
        return B_2.a;
    }
}
