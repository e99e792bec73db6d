package app.playback2;

import app.callback.CallbackAdapter;
import app.core.AppContext;
import app.coroutines.CatchScope;
import app.home.AppPrefs;
import app.prefs.PrefProperty;
import app.decode.DispatchingSupplier;

import E1.D_2;
import E1.O1_2;

import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.J_2;
import androidx.media3.exoplayer.ExoPlayer;

import com.raldeza.player.data.model.PlayerState;
import com.raldeza.player.function.audio.PlaybackService;

import ia.B_2;
import ia.v0_2;
import ia.z_2;

import java.util.HashMap;
import java.util.List;

import la.F_2;
import la.I_2;

/**
 * Holds the player's UI state. Each writable flow or live field shares one object with its
 * read-side view field, so readers always see the latest write.
 */
public final class PlayerViewModel implements BaseFragment, z_2 {
    public final na.e_2 scope;
    public final C8.o_2 lazyInit$delegate;
    public final C8.o_2 player$delegate;
    public v0_2 pendingJob;
    public int resumeState;
    public final I_2 playerStateFlow;
    public final I_2 positionFlow;
    public CatchScope playbackJob;
    public final I_2 playerStateView;
    public final I_2 positionView;
    public long lastPlayTimeMillis;
    public int queueIndex;
    public final J_2 songListLive;
    public final J_2 songListView;
    public final J_2 currentSongLive;
    public final J_2 currentSongView;
    public final HashMap mediaIdMap;

    public PlayerViewModel() {
        this.scope = new na.e_2(E3.g_2.x(B_2.d(), na.o_2.a));
        // Starts at 1. resumeIfPaused only resumes when this is 2.
        this.resumeState = 1;
        this.lazyInit$delegate = f5.b_2.v(new CallbackAdapter(9));
        this.player$delegate = f5.b_2.v(new DispatchingSupplier(3, this));
        this.songListLive = new J_2(D8.v_2.a);
        this.songListView = this.songListLive;
        this.currentSongLive = new J_2(null);
        this.currentSongView = this.currentSongLive;
        this.playerStateFlow = F_2.a(PlayerState.Idle.INSTANCE);
        this.playerStateView = this.playerStateFlow;
        this.positionFlow = F_2.a(0L);
        this.positionView = this.positionFlow;
        this.mediaIdMap = new HashMap();
        ((E0.J_2) getPlayer()).e3(false);
        // Shuffle and cycle mode come from stored preferences before any song list is loaded, so a
        // restored queue keeps the saved order and repeat setting.
        ExoPlayer player = getPlayer();
        boolean booleanValue = ((Boolean) ((PrefProperty) AppPrefs.instance.getIsShuffle()).getter.invoke()).booleanValue();
        ((E0.J_2) player).w(booleanValue);
        ((E0.J_2) getPlayer()).p(((Number) ((PrefProperty) AppPrefs.instance.getCycleMode2()).getter.invoke()).intValue());
        ((E0.J_2) getPlayer()).n.a(new PlayerAnalyticsListener(this));

        Application application = AppContext.getApplication();
        Application serviceContext = AppContext.getApplication();
        // The session token names PlaybackService in this app, so the controller built below binds
        // to that service.
        ComponentName component = new ComponentName(serviceContext, (Class<?>) PlaybackService.class);

        O1_2 sessionToken = new O1_2(application, component);

        Application controllerContext = AppContext.getApplication();

        Bundle bundle = Bundle.EMPTY;
        L6.f_2 sessionCallback = new L6.f_2();
        Looper looper = x0.w_2.s();
        D_2 mediaSessionServiceTask = new D_2(looper);
        E1.B_2 libraryMediaSession;
        // The extra factory exists only when the token's a.e() holds; otherwise null is passed.
        final w2.c_2 extraFactory = sessionToken.a.e()
                ? new w2.c_2(6, new A0.k_2(controllerContext))
                : null;
        libraryMediaSession = new E1.B_2(
                controllerContext,
                sessionToken,
                bundle,
                sessionCallback,
                looper,
                mediaSessionServiceTask,
                extraFactory);
        E1.B_2 finalLibrarySession = libraryMediaSession;
        x0.w_2.L(
                new Handler(looper), new E1.y_2(mediaSessionServiceTask, finalLibrarySession, 0));
        mediaSessionServiceTask.a(
                new G1.F_2(0),
                g6.q_2.INSTANCE);
        // Launched last, after every flow, live field and the map are assigned, so QueueUpdater
        // never reads an unset field.
        B_2.w(this, na.o_2.a, null, new QueueUpdater(this, null), 2);
    }

    public final ExoPlayer getPlayer() {
        return (ExoPlayer) this.player$delegate.getValue();
    }

    /**
     * Does nothing unless X1() is true. Resetting the position to 0 after restarting keeps
     * observers from showing the old position.
     */
    public final void stopAndReset() {
        if (!((I.u_2) getPlayer()).X1()) {
            return;
        }
        ((I.u_2) getPlayer()).m2();
        startPlayback();
        this.positionFlow.j(null, 0L);
    }

    @Override
    public final G8.j_2 c() {
        return this.scope.a;
    }

    public final void playSongs(int i, List list, boolean autoPlay) {
        R8.j_2.f(list, "songList");
        // An empty list starts no task and leaves the queue untouched. Index and autoPlay go to
        // PlaySongsTask unchecked.
        if (list.isEmpty()) {
            return;
        }
        B_2.w(this, na.o_2.a.e, null, new PlaySongsTask(this, list, i, autoPlay, null), 2);
    }

    public final void togglePlayback() {
        // Does nothing when b0().o() is 0.
        if (((E0.J_2) getPlayer()).b0().o() == 0) {
            return;
        }

        // 1 starts, 2 stops, 3 toggles pause and play, 4 runs m2 then starts. Any other value is
        // ignored.
        int state = ((E0.J_2) getPlayer()).m();
        if (state == 1) {
            startPlayback();
        } else if (state == 2) {
            stopPlayback();
        } else if (state == 3) {
            if (((I.u_2) getPlayer()).isPlaying()) {
                ((I.u_2) getPlayer()).pause();
                // Only the pause branch publishes a state here. The resume branch below publishes
                // none.
                this.playerStateFlow.i(PlayerState.Paused.INSTANCE);
            } else {
                ((I.u_2) getPlayer()).o();
            }
        } else if (state == 4) {
            ((I.u_2) getPlayer()).m2();
            startPlayback();
        }
    }

    public final void startPlayback() {
        ((E0.J_2) getPlayer()).f();
        // Wall-clock time, so it jumps if the device clock is changed.
        this.lastPlayTimeMillis = System.currentTimeMillis();
    }

    public final void resetPlaybackIfReady() {
        if (!((I.u_2) getPlayer()).Y1()) {
            return;
        }
        ((I.u_2) getPlayer()).o2();
        startPlayback();
        this.positionFlow.j(null, 0L);
    }

    public final void resumeIfPaused() {
        // Resumes only when the state is paused and resumeState is 2. Both must hold.
        if (((PlayerState) this.playerStateFlow.h()).isPaused() && this.resumeState == 2) {
            ((I.u_2) getPlayer()).o();
        }
    }

    public final void stopPlayback() {
        ((E0.J_2) getPlayer()).g3();
        this.playerStateFlow.i(PlayerState.Idle.INSTANCE);
        // Position 0 is published before l2 is called with 0L, so observers see zero at once.
        this.positionFlow.j(null, 0L);
        I.u_2 player = (I.u_2) getPlayer();
        player.l2(0L, ((E0.J_2) player).U(), false);
    }
}
