/*
 * Owns the app's ExoPlayer and exposes its queue, current song, playback state and position as
 * LiveData and StateFlow for observers. The constructor sets the player up from the stored shuffle
 * and repeat preferences, attaches a PlayerAnalyticsListener, starts connecting a MediaController
 * to PlaybackService and launches a QueueUpdater. Transport methods act on the player directly,
 * and some also write playerStateFlow or positionFlow. startPlayback is the shared step that
 * prepares the player and stamps lastPlayTimeMillis.
 */
package app.playback2;

import app.callback.CallbackAdapter;
import app.core.AppContext;
import kotlinx.coroutines.Job;
import app.home.AppPrefs;
import app.prefs.PreferenceLiveData;
import app.decode.DispatchingSupplier;

import androidx.media3.session.MediaController;
import androidx.media3.session.SessionToken;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.exoplayer.ExoPlayer;

import com.raldeza.player.data.model.PlayerState;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.function.audio.PlaybackService;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlayerViewModel implements LifecycleObserver, CoroutineScope {
    public final CoroutineScope scope;
    public final kotlin.Lazy lazyInit$delegate;
    public final kotlin.Lazy lazyInit;
    public final kotlin.Lazy player$delegate;
    public Job pendingJob;
    public int resumeState;
    public final MutableStateFlow<PlayerState> playerStateFlow;
    public final MutableStateFlow<Long> positionFlow;
    public Job playbackJob;
    public final MutableStateFlow<PlayerState> playerStateView;
    public final MutableStateFlow<Long> positionView;
    public long lastPlayTimeMillis;
    public int queueIndex;
    public final MutableLiveData<List<SongEntity>> songListLive;
    public final MutableLiveData<List<SongEntity>> songListView;
    public final MutableLiveData<SongEntity> currentSongLive;
    public final MutableLiveData<SongEntity> currentSongView;
    public final HashMap mediaIdMap;

    public PlayerViewModel() {
        // A SupervisorJob keeps one failing child coroutine from cancelling the others launched on
        // this view model.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        this.resumeState = 1;
        this.lazyInit$delegate = kotlin.LazyKt.lazy(new CallbackAdapter(9));
        this.lazyInit = this.lazyInit$delegate;
        this.player$delegate = kotlin.LazyKt.lazy(new DispatchingSupplier(3, this));
        this.songListLive = new MutableLiveData(kotlin.collections.EmptyList.INSTANCE);
        // Each View-named field is the same object as its backing field, so a write through either
        // one is seen by both.
        this.songListView = this.songListLive;
        this.currentSongLive = new MutableLiveData(null);
        this.currentSongView = this.currentSongLive;
        this.playerStateFlow = StateFlowKt.MutableStateFlow(PlayerState.Idle.INSTANCE);
        this.playerStateView = this.playerStateFlow;
        this.positionFlow = StateFlowKt.MutableStateFlow(0L);
        this.positionView = this.positionFlow;
        this.mediaIdMap = new HashMap();
        ((androidx.media3.exoplayer.ExoPlayer) getPlayer()).setPlayWhenReady(false);
        ExoPlayer player = getPlayer();
        // Shuffle and repeat mode are read from preferences only once, here at construction.
        boolean booleanValue = ((Boolean) ((PreferenceLiveData) AppPrefs.instance.getIsShuffle()).getter.invoke()).booleanValue();
        ((androidx.media3.exoplayer.ExoPlayer) player).setShuffleModeEnabled(booleanValue);
        ((androidx.media3.exoplayer.ExoPlayer) getPlayer()).setRepeatMode(((Number) ((PreferenceLiveData) AppPrefs.instance.getCycleMode2()).getter.invoke()).intValue());
        ((androidx.media3.exoplayer.ExoPlayer) getPlayer()).addListener(new PlayerAnalyticsListener(this));

        Application application = AppContext.getApplication();
        Application serviceContext = AppContext.getApplication();
        ComponentName component = new ComponentName(serviceContext, (Class<?>) PlaybackService.class);

        SessionToken sessionToken = new SessionToken(application, component);

        Application controllerContext = AppContext.getApplication();

        // MediaController.Builder.buildAsync(): connects to PlaybackService on the main looper.
        ListenableFuture<MediaController> mediaSessionServiceTask =
                new MediaController.Builder(controllerContext, sessionToken).buildAsync();
        mediaSessionServiceTask.addListener(
                () -> { },
                MoreExecutors.directExecutor());
        // QueueUpdater runs on the main dispatcher as a child of this scope, after the player is
        // configured.
        BuildersKt.launch(this, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, Tasks.asBlock(new QueueUpdater(this)));
    }

    public final ExoPlayer getPlayer() {
        return (ExoPlayer) this.player$delegate.getValue();
    }

    public final void stopAndReset() {
        // At the last item there is nothing to skip to, so the method returns without touching the
        // player or the position.
        if (!((androidx.media3.common.BasePlayer) getPlayer()).hasNextMediaItem()) {
            return;
        }
        ((androidx.media3.common.BasePlayer) getPlayer()).seekToNextMediaItem();
        startPlayback();
        this.positionFlow.setValue(0L);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        // Delegating to scope makes every launch(this, ...) a child of the SupervisorJob on the
        // main dispatcher.
        return this.scope.getCoroutineContext();
    }

    public final void playSongs(int i, List list, boolean autoPlay) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "songList");
        // An empty list returns before anything is launched and leaves the queue as it is; a null
        // list throws from the check above.
        if (list.isEmpty()) {
            return;
        }
        // Main.immediate runs PlaySongsTask without redispatching when the caller is already on
        // the main thread.
        BuildersKt.launch(this, Dispatchers.getMain().getImmediate(), kotlinx.coroutines.CoroutineStart.DEFAULT, Tasks.asBlock(new PlaySongsTask(this, list, i, autoPlay)));
    }

    public final void togglePlayback() {
        if (((androidx.media3.exoplayer.ExoPlayer) getPlayer()).getCurrentTimeline().getWindowCount() == 0) {
            return;
        }

        // The values match Media3's Player states: 1 idle, 2 buffering, 3 ready, 4 ended. Idle
        // prepares, buffering stops, ready toggles between play and pause, and ended moves to the
        // next item and prepares again.
        int state = ((androidx.media3.exoplayer.ExoPlayer) getPlayer()).getPlaybackState();
        if (state == 1) {
            startPlayback();
        } else if (state == 2) {
            stopPlayback();
        } else if (state == 3) {
            if (((androidx.media3.common.BasePlayer) getPlayer()).isPlaying()) {
                ((androidx.media3.common.BasePlayer) getPlayer()).pause();
                this.playerStateFlow.setValue(PlayerState.Paused.INSTANCE);
            } else {
                ((androidx.media3.common.BasePlayer) getPlayer()).play();
            }
        } else if (state == 4) {
            ((androidx.media3.common.BasePlayer) getPlayer()).seekToNextMediaItem();
            startPlayback();
        }
    }

    public final void startPlayback() {
        ((androidx.media3.exoplayer.ExoPlayer) getPlayer()).prepare();
        // prepare only loads media; playback begins only once playWhenReady is true, for example
        // after play().
        this.lastPlayTimeMillis = System.currentTimeMillis();
    }

    public final void resetPlaybackIfReady() {
        // Mirror of stopAndReset: with no previous item it returns, and otherwise it moves back
        // one item, prepares and sets the published position to zero.
        if (!((androidx.media3.common.BasePlayer) getPlayer()).hasPreviousMediaItem()) {
            return;
        }
        ((androidx.media3.common.BasePlayer) getPlayer()).seekToPreviousMediaItem();
        startPlayback();
        this.positionFlow.setValue(0L);
    }

    public final void resumeIfPaused() {
        // resumeState starts at 1, so a paused player stays paused until other code sets
        // resumeState to 2.
        if (((PlayerState) this.playerStateFlow.getValue()).isPaused() && this.resumeState == 2) {
            ((androidx.media3.common.BasePlayer) getPlayer()).play();
        }
    }

    public final void stopPlayback() {
        ((androidx.media3.exoplayer.ExoPlayer) getPlayer()).stop();
        this.playerStateFlow.setValue(PlayerState.Idle.INSTANCE);
        this.positionFlow.setValue(0L);
        androidx.media3.common.BasePlayer player = (androidx.media3.common.BasePlayer) getPlayer();
        // Seeking to position 0 of the current item after stop makes the next prepare start that
        // item from its beginning.
        player.seekTo(((androidx.media3.exoplayer.ExoPlayer) player).getCurrentMediaItemIndex(), 0L);
    }
}
