package app.playback2;

import androidx.media3.exoplayer.ExoPlayer;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.PlayerState;
import com.raldeza.player.data.model.SongEntity;

import kotlinx.coroutines.Dispatchers;

import app.core.AppContext;
import androidx.media3.common.text.CueGroup;
import kotlin.jvm.internal.Intrinsics;
import app.download.DownloadController;
import app.coroutines.CoroutineLauncher;
import app.util.LogUtils;
import app.prefs.PreferenceLiveData;
import kotlinx.coroutines.Job;
import app.home.AppPrefs;
import app.adapter.DeviceInfo;
import app.util.CommonKt;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;

/**
 * Passes player callbacks to PlayerViewModel state and Firebase analytics events. Each analytics
 * block has its own try, so a logging failure never escapes a callback or skips the state updates
 * after it. Callbacks with empty bodies are ignored.
 */
public final class PlayerAnalyticsListener implements Player.Listener {
    public final PlayerViewModel this$0;

    public PlayerAnalyticsListener(PlayerViewModel playerViewModel) {
        this.this$0 = playerViewModel;
    }

    @Override // media.PlayerListener
    public void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override // media.PlayerListener
    public void onPlayerStateChanged(boolean z, int i) {
    }

    @Override // media.PlayerListener
    public void onPlayerError(PlaybackException error) {
        // Any job held in playbackJob is cancelled on error and is not relaunched here.
        Job catchScope = this.this$0.playbackJob;
        if (catchScope != null) {
            catchScope.cancel(null);
        }
        int i = this.this$0.queueIndex;
        // queueIndex is reset and advanced only while it is below 2. Starting from 0, the first
        // two errors reset the player; after that, errors only show the toast and log.
        if (i < 2) {
            this.this$0.stopAndReset();
            this.this$0.queueIndex++;
        }
        // The toast appears on every error, including those past the reset limit.
        String string = AppContext.getContext().getString(2131952127);
        Toast.makeText(AppContext.getContext(), string, 0).show();
        try {
            Bundle bundle = new Bundle();
            boolean enabled = DeviceInfo.enabled;
            bundle.putString("device", DeviceInfo.getDeviceName(AppContext.getContext()));
            bundle.putString("reason", error.getErrorCodeName());
            SongEntity songEntity = (SongEntity) this.this$0.currentSongLive.getValue();
            // songId is null when no song is current, and the event is still sent.
            bundle.putString("songId", songEntity != null ? songEntity.getMediaId() : null);
            FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("player_failed_count", bundle);
            String string2 = bundle.toString();
            Log.i("logEvent", "player_failed_count   " + StringsKt.replace(string2, "Bundle", "", false));
        } catch (Exception e) {
            LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
        }
        // This runs even if the analytics block threw, because that block catches its own
        // exceptions.
        Log.e("AudioPlayer", "onPlayerError: " + error.getErrorCodeName() + "," + error.getLocalizedMessage());
    }

    // Playback states: 1 idle, 2 preparing, 3 ready, 4 ended
    @Override // media.PlayerListener
    public void onPlaybackStateChanged(int i) {
        // Idle also sets the stored position back to 0.
        if (i == 1) {
            this.this$0.playerStateFlow.setValue(PlayerState.Idle.INSTANCE);
            Long position = 0L;
            this.this$0.positionFlow.setValue(position);
            return;
        }
        PlayerViewModel playerViewModel = this.this$0;
        if (i != 2) {
            if (i == 3) {
                ((Player) playerViewModel.getPlayer()).play();
                // A value of 0 means nothing is being timed. It is reset after logging, so each
                // request is reported once. For example, a start at 10000 and ready at 12500 logs
                // time 2500.
                if (this.this$0.lastPlayTimeMillis != 0) {
                    try {
                        Bundle bundle = new Bundle();
                        boolean enabled = DeviceInfo.enabled;
                        bundle.putString("device", DeviceInfo.getDeviceName(AppContext.getContext()));
                        bundle.putLong("time", System.currentTimeMillis() - this.this$0.lastPlayTimeMillis);
                        FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("online_request_time", bundle);
                        String string = bundle.toString();
                        Log.i("logEvent", "online_request_time   " + StringsKt.replace(string, "Bundle", "", false));
                    } catch (Exception e) {
                        LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
                    }
                    this.this$0.lastPlayTimeMillis = 0L;
                }
                // Reaching ready ends the job launched when preparing began.
                Job catchScope = this.this$0.playbackJob;
                if (catchScope != null) {
                    catchScope.cancel(null);
                    return;
                }
                return;
            }
            // Any other state code is ignored.
            if (i != 4) {
                return;
            }
            // Ended runs these steps in order: stop playback, report completion, classify the play
            // as online or offline, then cache the song.
            this.this$0.stopPlayback();
            PlayerViewModel playerViewModel2 = this.this$0;
            LiveData songLive = playerViewModel2.currentSongLive;
            try {
                Bundle bundle2 = new Bundle();
                boolean enabled2 = DeviceInfo.enabled;
                bundle2.putString("device", DeviceInfo.getDeviceName(AppContext.getContext()));
                SongEntity songEntity = (SongEntity) songLive.getValue();
                bundle2.putString("source", songEntity != null ? songEntity.getSource() : null);
                FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("song_play_over", bundle2);
                String string2 = bundle2.toString();
                Log.i("logEvent", "song_play_over   " + StringsKt.replace(string2, "Bundle", "", false));
            } catch (Exception e2) {
                LogUtils.logError(e2, new StringBuilder("error: "), "logEvent");
            }
            // A play counts as offline only when the current media id is in the downloaded list. A
            // null list counts as online.
            Iterable iterable = (List) DownloadController.songsLiveData.getValue();
            SongEntity songEntity2 = null;
            if (iterable != null) {
                Iterator it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    SongEntity songEntity3 = (SongEntity) next;
                    SongEntity songEntity4 = (SongEntity) playerViewModel2.currentSongLive.getValue();
                    if (Intrinsics.areEqual(songEntity4 != null ? songEntity4.getMediaId() : null, songEntity3.getMediaId())) {
                        songEntity2 = (SongEntity) next;
                        break;
                    }
                }
            }
            if (songEntity2 == null) {
                try {
                    Bundle bundle3 = new Bundle();
                    boolean enabled3 = DeviceInfo.enabled;
                    bundle3.putString("device", DeviceInfo.getDeviceName(AppContext.getContext()));
                    bundle3.putString("user", AppContext.user);
                    FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("online_play_count", bundle3);
                    String string3 = bundle3.toString();
                    Log.i("logEvent", "online_play_count   " + StringsKt.replace(string3, "Bundle", "", false));
                } catch (Exception e3) {
                    LogUtils.logError(e3, new StringBuilder("error: "), "logEvent");
                }
            } else {
                // Whole days since the first open
                int iAbs = (int) (Math.abs(System.currentTimeMillis() - AppPrefs.instance.getUserFirstOpenTime2()) / 86400000);
                try {
                    Bundle bundle4 = new Bundle();
                    boolean enabled4 = DeviceInfo.enabled;
                    bundle4.putString("device", DeviceInfo.getDeviceName(AppContext.getContext()));
                    // Example: 3 days 5 hours after first open gives 3. Math.abs keeps the value
                    // non-negative if the clock is behind the stored time.
                    bundle4.putInt("day", iAbs);
                    FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("offline_play_count", bundle4);
                    String string4 = bundle4.toString();
                    Log.i("logEvent", "offline_play_count   " + StringsKt.replace(string4, "Bundle", "", false));
                } catch (Exception e4) {
                    LogUtils.logError(e4, new StringBuilder("error: "), "logEvent");
                }
            }
            // This runs whatever the analytics outcome. cacheSong receives null when no song is
            // current.
            CommonKt.cacheSong((SongEntity) this.this$0.currentSongLive.getValue());
            return;
        }
        // Preparing cancels any still-active job before launching a new RetryPlaybackTask, so at
        // most one launched from here is running.
        playerViewModel.playerStateFlow.setValue(PlayerState.Preparing.INSTANCE);
        Job catchScope2 = this.this$0.playbackJob;
        if (catchScope2 != null && catchScope2.isActive()) {
            Job catchScope3 = this.this$0.playbackJob;
            if (catchScope3 != null) {
                catchScope3.cancel(null);
            }
        }
        this.this$0.playbackJob = CoroutineLauncher.launch(Tasks.asBlock(new RetryPlaybackTask(this.this$0)));
    }

    @Override // media.PlayerListener
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int i) {
        // Discontinuity reason 0 repeats the ended-state completion logging and caching, without
        // stopping playback. Keep both paths in step when changing either.
        if (i == 0) {
            Object obj = null;
            try {
                Bundle bundle = new Bundle();
                boolean enabled = DeviceInfo.enabled;
                bundle.putString("device", DeviceInfo.getDeviceName(AppContext.getContext()));
                SongEntity songEntity = (SongEntity) this.this$0.currentSongLive.getValue();
                bundle.putString("source", songEntity != null ? songEntity.getSource() : null);
                FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("song_play_over", bundle);
                String string = bundle.toString();
                Log.i("logEvent", "song_play_over   " + StringsKt.replace(string, "Bundle", "", false));
            } catch (Exception e) {
                LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
            }
            Iterable iterable = (List) DownloadController.songsLiveData.getValue();
            if (iterable != null) {
                Iterator it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    SongEntity songEntity2 = (SongEntity) next;
                    SongEntity songEntity3 = (SongEntity) this.this$0.currentSongLive.getValue();
                    if (Intrinsics.areEqual(songEntity3 != null ? songEntity3.getMediaId() : null, songEntity2.getMediaId())) {
                        obj = next;
                        break;
                    }
                }
            }
            if (obj == null) {
                try {
                    Bundle bundle2 = new Bundle();
                    boolean enabled2 = DeviceInfo.enabled;
                    bundle2.putString("device", DeviceInfo.getDeviceName(AppContext.getContext()));
                    bundle2.putString("user", AppContext.user);
                    FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("online_play_count", bundle2);
                    String string2 = bundle2.toString();
                    Log.i("logEvent", "online_play_count   " + StringsKt.replace(string2, "Bundle", "", false));
                } catch (Exception e2) {
                    LogUtils.logError(e2, new StringBuilder("error: "), "logEvent");
                }
            } else {
                // Whole days since the first open
                int iAbs = (int) (Math.abs(System.currentTimeMillis() - AppPrefs.instance.getUserFirstOpenTime2()) / 86400000);
                try {
                    Bundle bundle3 = new Bundle();
                    boolean enabled3 = DeviceInfo.enabled;
                    bundle3.putString("device", DeviceInfo.getDeviceName(AppContext.getContext()));
                    // Uses the same day calculation as the ended path, so 3 days 5 hours gives 3.
                    bundle3.putInt("day", iAbs);
                    FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("offline_play_count", bundle3);
                    String string3 = bundle3.toString();
                    Log.i("logEvent", "offline_play_count   " + StringsKt.replace(string3, "Bundle", "", false));
                } catch (Exception e3) {
                    LogUtils.logError(e3, new StringBuilder("error: "), "logEvent");
                }
            }
            CommonKt.cacheSong((SongEntity) this.this$0.currentSongLive.getValue());
        }
    }

    @Override // media.PlayerListener
    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override // media.PlayerListener
    public void onRepeatModeChanged(int i) {
    }

    @Override // media.PlayerListener
    public void onEvents(Player player, Player.Events events) {
    }

    @Override // media.PlayerListener
    public void onIsLoadingChanged(boolean z) {
    }

    @Override // media.PlayerListener
    public void onAvailableCommandsChanged(Player.Commands commands) {
    }

    @Override // media.PlayerListener
    public void onTracksChanged(Tracks tracks) {
    }

    @Override // media.PlayerListener
    public void onDeviceInfoChanged(androidx.media3.common.DeviceInfo deviceInfo) {
    }

    @Override // media.PlayerListener
    public void onAudioSessionIdChanged(int i) {
    }

    @Override // media.PlayerListener
    public void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override // media.PlayerListener
    public void onDeviceVolumeChanged(int i, boolean z) {
    }

    @Override // media.PlayerListener
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    @Override // media.PlayerListener
    public void onPositionDiscontinuity(int i) {
    }

    @Override // media.PlayerListener
    public void onSeekForwardIncrementChanged(long j) {
    }

    @Override // media.PlayerListener
    public void onMaxSeekToPreviousPositionChanged(long j) {
    }

    @Override // media.PlayerListener
    public void onSeekBackIncrementChanged(long j) {
    }

    @Override // media.PlayerListener
    public void onSurfaceSizeChanged(int i, int i2) {
    }

    @Override // media.PlayerListener
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override // media.PlayerListener
    public void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override // media.PlayerListener
    public void onCues(CueGroup captionGroup) {
    }

    @Override // media.PlayerListener
    public void onLoadingChanged(boolean z) {
    }

    @Override // media.PlayerListener
    public void onVolumeChanged(float f) {
    }

    @Override // media.PlayerListener
    public void onCues(List list) {
    }

    @Override // media.PlayerListener
    public void onRenderedFirstFrame() {
    }

    @Override // media.PlayerListener
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override // media.PlayerListener
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    @Override // media.PlayerListener
    public void onSkipSilenceEnabledChanged(boolean z) {
    }

    @Override // media.PlayerListener
    public void onPlayWhenReadyChanged(boolean z, int i) {
        // Only the reason code is stored; the boolean is not kept.
        this.this$0.resumeState = i;
    }

    @Override // media.PlayerListener
    public void onIsPlayingChanged(boolean z) {
        // Playing or Paused is published only in state 3, so Idle or Preparing set by
        // onPlaybackStateChanged is not overwritten.
        if (((ExoPlayer) this.this$0.getPlayer()).getPlaybackState() == 3) {
            this.this$0.playerStateFlow.setValue(z ? PlayerState.Playing.INSTANCE : PlayerState.Paused.INSTANCE);
        }
    }

    @Override // media.PlayerListener
    public void onMediaItemTransition(MediaItem mediaItem, int i) {
        Object candidate;
        // A null item, or one whose media id is not in songListLive, is ignored. The current song,
        // analytics and play record all stay unchanged.
        if (mediaItem != null) {
            Iterable iterable = (List) this.this$0.songListLive.getValue();
            SongEntity songEntity = null;
            if (iterable != null) {
                Iterator it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        candidate = null;
                        break;
                    } else {
                        candidate = it.next();
                        if (Intrinsics.areEqual(((SongEntity) candidate).getMediaId(), mediaItem.mediaId)) {
                            break;
                        }
                    }
                }
                songEntity = (SongEntity) candidate;
            }
            if (songEntity != null) {
                this.this$0.currentSongLive.postValue(songEntity);
                try {
                    Bundle bundle = new Bundle();
                    boolean enabled = DeviceInfo.enabled;
                    bundle.putString("device", DeviceInfo.getDeviceName(AppContext.getContext()));
                    bundle.putString("source", songEntity.getSource());
                    FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("song_play_times", bundle);
                    String string = bundle.toString();
                    Log.i("logEvent", "song_play_times   " + StringsKt.replace(string, "Bundle", "", false));
                } catch (Exception e) {
                    LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
                }
                // Songs that are not offline keep this name. Offline songs become offline or
                // online depending on whether they are in the downloaded list, and a null or empty
                // list means online.
                String str = "song_local_play_count";
                if (songEntity.isOffline()) {
                    List list2 = (List) DownloadController.songsLiveData.getValue();
                    if (!(list2 == null || list2.isEmpty())) {
                        Iterator it2 = list2.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                if (Intrinsics.areEqual(((SongEntity) it2.next()).getMediaId(), songEntity.getMediaId())) {
                                    str = "song_offline_play_count";
                                    break;
                                }
                            } else {
                                str = "song_online_play_count";
                                break;
                            }
                        }
                    } else {
                        str = "song_online_play_count";
                    }
                }
                try {
                    Bundle bundle2 = new Bundle();
                    boolean enabled2 = DeviceInfo.enabled;
                    bundle2.putString("device", DeviceInfo.getDeviceName(AppContext.getContext()));
                    FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent(str, bundle2);
                    String string2 = bundle2.toString();
                    Log.i("logEvent", str + "   " + StringsKt.replace(string2, "Bundle", "", false));
                } catch (Exception e2) {
                    LogUtils.logError(e2, new StringBuilder("error: "), "logEvent");
                }
                // Transition reason 1 adds the play-mode and automatic-play events.
                if (i == 1) {
                    AppPrefs appPrefs = AppPrefs.instance;
                    Integer cycleMode = (Integer) ((PreferenceLiveData) appPrefs.getCycleMode2()).getter.invoke();
                    // Cycle mode 2 maps to "list", 1 to "single", and null or anything else to "no
                    // list". The event name then reads like "shuffle-single".
                    String str3 = cycleMode == null || cycleMode.intValue() != 2
                            ? cycleMode == null || cycleMode.intValue() != 1 ? "no list" : "single" : "list";
                    // Only Boolean.TRUE counts as shuffle; null reads as "no shuffle".
                    String str4 = Intrinsics.areEqual(((PreferenceLiveData) appPrefs.getIsShuffle()).getter.invoke(), Boolean.TRUE) ? "shuffle" : "no shuffle";
                    try {
                        Bundle bundle3 = new Bundle();
                        boolean enabled3 = DeviceInfo.enabled;
                        bundle3.putString("device", DeviceInfo.getDeviceName(AppContext.getContext()));
                        bundle3.putString("name", str4 + "-" + str3);
                        FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("play_mode", bundle3);
                        String string3 = bundle3.toString();
                        Log.i("logEvent", "play_mode   " + StringsKt.replace(string3, "Bundle", "", false));
                    } catch (Exception e3) {
                        LogUtils.logError(e3, new StringBuilder("error: "), "logEvent");
                    }
                    try {
                        Bundle bundle4 = new Bundle();
                        boolean enabled4 = DeviceInfo.enabled;
                        bundle4.putString("device", DeviceInfo.getDeviceName(AppContext.getContext()));
                        FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("song_play_automatic_count", bundle4);
                        String string4 = bundle4.toString();
                        Log.i("logEvent", "song_play_automatic_count   " + StringsKt.replace(string4, "Bundle", "", false));
                    } catch (Exception e4) {
                        LogUtils.logError(e4, new StringBuilder("error: "), "logEvent");
                    }
                }
                // Runs for every matched transition, whatever the reason, and records the play on
                // the io dispatcher.
                CoroutineLauncher.launchOn(Dispatchers.getIO(), new RecordSongPlayedJob(songEntity, null));
            }
        }
    }

    @Override // media.PlayerListener
    public void onMetadata(Metadata metadata) {
    }

    @Override // media.PlayerListener
    public void onPlaybackSuppressionReasonChanged(int i) {
    }

    @Override // media.PlayerListener
    public void onTimelineChanged(Timeline timeline, int i) {
    }
}
