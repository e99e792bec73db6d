package app.playback2;

import exoplayer.PlayerImpl;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.G_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.PlayerState;
import com.raldeza.player.data.model.SongEntity;

import coroutines.AppDispatchers;
import coroutines.JobUtils;

import app.AppContext;
import captions.CaptionGroup;
import checks.Intrinsics;
import app.download.DownloadController;
import launcher.CoroutineLauncher;
import logging.LogUtils;
import app.playback2.PlayerBase;
import prefs.PrefEntry;
import app.coroutines.CatchScope;
import app.home.AppPrefs;
import app.adapter.DeviceInfo;
import app.util.CommonKt;
import app.util.StringUtils2;

import java.util.Iterator;
import java.util.List;

import media.AudioAttributes;
import media.MediaItem;
import media.MediaMetadata;
import media.Metadata;
import media.OutputDeviceInfo;
import media.PlaybackException;
import media.PlaybackParameters;
import media.PlayerCommands;
import media.PlayerEvents;
import media.PlayerListener;
import media.PositionInfo;
import media.Timeline;
import media.TrackSelectionParameters;
import media.Tracks;
import media.VideoSize;

/**
 * Passes player callbacks to PlayerViewModel state and Firebase analytics events. Each analytics
 * block has its own try, so a logging failure never escapes a callback or skips the state updates
 * after it. Callbacks with empty bodies are ignored.
 */
public final class PlayerAnalyticsListener implements PlayerListener {
    public final PlayerViewModel this$0;

    public PlayerAnalyticsListener(PlayerViewModel playerViewModel) {
        this.this$0 = playerViewModel;
    }

    @Override // media.PlayerListener
    public void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override // media.PlayerListener
    public void onVolumeMuteChanged(int i, boolean z) {
    }

    @Override // media.PlayerListener
    public void onPlayerError(PlaybackException error) {
        // Any job held in playbackJob is cancelled on error and is not relaunched here.
        CatchScope catchScope = this.this$0.playbackJob;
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
            bundle.putString("reason", error.getReason());
            SongEntity songEntity = (SongEntity) this.this$0.currentSongLive.d();
            // songId is null when no song is current, and the event is still sent.
            bundle.putString("songId", songEntity != null ? songEntity.getMediaId() : null);
            FirebaseAnalytics.getInstance(AppContext.getContext()).a(bundle, "player_failed_count");
            String string2 = bundle.toString();
            Log.i("logEvent", "player_failed_count   " + StringUtils2.replace(false, string2, "Bundle", ""));
        } catch (Exception e) {
            LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
        }
        // This runs even if the analytics block threw, because that block catches its own
        // exceptions.
        Log.e("AudioPlayer", "onPlayerError: " + error.getReason() + "," + error.getLocalizedMessage());
    }

    // Playback states: 1 idle, 2 preparing, 3 ready, 4 ended
    @Override // media.PlayerListener
    public void onPlaybackStateChanged(int i) {
        // Idle also sets the stored position back to 0.
        if (i == 1) {
            this.this$0.playerStateFlow.i(PlayerState.Idle.INSTANCE);
            Long position = 0L;
            this.this$0.positionStore.updateState(null, position);
            return;
        }
        PlayerViewModel playerViewModel = this.this$0;
        if (i != 2) {
            if (i == 3) {
                ((PlayerBase) playerViewModel.getPlayer()).play();
                // A value of 0 means nothing is being timed. It is reset after logging, so each
                // request is reported once. For example, a start at 10000 and ready at 12500 logs
                // time 2500.
                if (this.this$0.lastPlayTimeMillis != 0) {
                    try {
                        Bundle bundle = new Bundle();
                        boolean enabled = DeviceInfo.enabled;
                        bundle.putString("device", DeviceInfo.getDeviceName(AppContext.getContext()));
                        bundle.putLong("time", System.currentTimeMillis() - this.this$0.lastPlayTimeMillis);
                        FirebaseAnalytics.getInstance(AppContext.getContext()).a(bundle, "online_request_time");
                        String string = bundle.toString();
                        Log.i("logEvent", "online_request_time   " + StringUtils2.replace(false, string, "Bundle", ""));
                    } catch (Exception e) {
                        LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
                    }
                    this.this$0.lastPlayTimeMillis = 0L;
                }
                // Reaching ready ends the job launched when preparing began.
                CatchScope catchScope = this.this$0.playbackJob;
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
            G_2 songLive = playerViewModel2.currentSongLive;
            try {
                Bundle bundle2 = new Bundle();
                boolean enabled2 = DeviceInfo.enabled;
                bundle2.putString("device", DeviceInfo.getDeviceName(AppContext.getContext()));
                SongEntity songEntity = (SongEntity) songLive.d();
                bundle2.putString("source", songEntity != null ? songEntity.getSource() : null);
                FirebaseAnalytics.getInstance(AppContext.getContext()).a(bundle2, "song_play_over");
                String string2 = bundle2.toString();
                Log.i("logEvent", "song_play_over   " + StringUtils2.replace(false, string2, "Bundle", ""));
            } catch (Exception e2) {
                LogUtils.logError(e2, new StringBuilder("error: "), "logEvent");
            }
            // A play counts as offline only when the current media id is in the downloaded list. A
            // null list counts as online.
            Iterable iterable = (List) DownloadController.songsLiveData.d();
            SongEntity songEntity2 = null;
            if (iterable != null) {
                Iterator it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    SongEntity songEntity3 = (SongEntity) next;
                    SongEntity songEntity4 = (SongEntity) playerViewModel2.currentSongLive.d();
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
                    FirebaseAnalytics.getInstance(AppContext.getContext()).a(bundle3, "online_play_count");
                    String string3 = bundle3.toString();
                    Log.i("logEvent", "online_play_count   " + StringUtils2.replace(false, string3, "Bundle", ""));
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
                    FirebaseAnalytics.getInstance(AppContext.getContext()).a(bundle4, "offline_play_count");
                    String string4 = bundle4.toString();
                    Log.i("logEvent", "offline_play_count   " + StringUtils2.replace(false, string4, "Bundle", ""));
                } catch (Exception e4) {
                    LogUtils.logError(e4, new StringBuilder("error: "), "logEvent");
                }
            }
            // This runs whatever the analytics outcome. cacheSong receives null when no song is
            // current.
            CommonKt.cacheSong((SongEntity) this.this$0.currentSongLive.d());
            return;
        }
        // Preparing cancels any still-active job before launching a new RetryPlaybackTask, so at
        // most one launched from here is running.
        playerViewModel.playerStateFlow.i(PlayerState.Preparing.INSTANCE);
        CatchScope catchScope2 = this.this$0.playbackJob;
        if (catchScope2 != null && JobUtils.isActive(catchScope2)) {
            CatchScope catchScope3 = this.this$0.playbackJob;
            if (catchScope3 != null) {
                catchScope3.cancel(null);
            }
        }
        this.this$0.playbackJob = CoroutineLauncher.launch(new RetryPlaybackTask(this.this$0, null));
    }

    @Override // media.PlayerListener
    public void onPositionDiscontinuity(int i, PositionInfo oldPosition, PositionInfo newPosition) {
        // Discontinuity reason 0 repeats the ended-state completion logging and caching, without
        // stopping playback. Keep both paths in step when changing either.
        if (i == 0) {
            Object obj = null;
            try {
                Bundle bundle = new Bundle();
                boolean enabled = DeviceInfo.enabled;
                bundle.putString("device", DeviceInfo.getDeviceName(AppContext.getContext()));
                SongEntity songEntity = (SongEntity) this.this$0.currentSongLive.d();
                bundle.putString("source", songEntity != null ? songEntity.getSource() : null);
                FirebaseAnalytics.getInstance(AppContext.getContext()).a(bundle, "song_play_over");
                String string = bundle.toString();
                Log.i("logEvent", "song_play_over   " + StringUtils2.replace(false, string, "Bundle", ""));
            } catch (Exception e) {
                LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
            }
            Iterable iterable = (List) DownloadController.songsLiveData.d();
            if (iterable != null) {
                Iterator it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    SongEntity songEntity2 = (SongEntity) next;
                    SongEntity songEntity3 = (SongEntity) this.this$0.currentSongLive.d();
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
                    FirebaseAnalytics.getInstance(AppContext.getContext()).a(bundle2, "online_play_count");
                    String string2 = bundle2.toString();
                    Log.i("logEvent", "online_play_count   " + StringUtils2.replace(false, string2, "Bundle", ""));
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
                    FirebaseAnalytics.getInstance(AppContext.getContext()).a(bundle3, "offline_play_count");
                    String string3 = bundle3.toString();
                    Log.i("logEvent", "offline_play_count   " + StringUtils2.replace(false, string3, "Bundle", ""));
                } catch (Exception e3) {
                    LogUtils.logError(e3, new StringBuilder("error: "), "logEvent");
                }
            }
            CommonKt.cacheSong((SongEntity) this.this$0.currentSongLive.d());
        }
    }

    @Override // media.PlayerListener
    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override // media.PlayerListener
    public void onRepeatModeChanged(int i) {
    }

    @Override // media.PlayerListener
    public void onEvents(PlayerEvents events) {
    }

    @Override // media.PlayerListener
    public void onIsLoadingChanged(boolean z) {
    }

    @Override // media.PlayerListener
    public void onAvailableCommandsChanged(PlayerCommands commands) {
    }

    @Override // media.PlayerListener
    public void onTracksChanged(Tracks tracks) {
    }

    @Override // media.PlayerListener
    public void onDeviceInfoChanged(OutputDeviceInfo deviceInfo) {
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
    public void onPlaybackModeChanged(int i) {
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
    public void onCaptionGroupChanged(CaptionGroup captionGroup) {
    }

    @Override // media.PlayerListener
    public void onLoadingChanged(boolean z) {
    }

    @Override // media.PlayerListener
    public void onVolumeChanged(float f) {
    }

    @Override // media.PlayerListener
    public void onCueListChanged(List list) {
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
    public void onPlayWhenReadyChanged(int i, boolean z) {
        // Only the reason code is stored; the boolean is not kept.
        this.this$0.resumeState = i;
    }

    @Override // media.PlayerListener
    public void onIsPlayingChanged(boolean z) {
        // Playing or Paused is published only in state 3, so Idle or Preparing set by
        // onPlaybackStateChanged is not overwritten.
        if (((PlayerImpl) this.this$0.getPlayer()).getPlaybackState() == 3) {
            this.this$0.playerStateFlow.i(z ? PlayerState.Playing.INSTANCE : PlayerState.Paused.INSTANCE);
        }
    }

    @Override // media.PlayerListener
    public void onMediaItemTransition(MediaItem mediaItem, int i) {
        Object candidate;
        // A null item, or one whose media id is not in songListLive, is ignored. The current song,
        // analytics and play record all stay unchanged.
        if (mediaItem != null) {
            Iterable iterable = (List) this.this$0.songListLive.d();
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
                this.this$0.currentSongLive.i(songEntity);
                try {
                    Bundle bundle = new Bundle();
                    boolean enabled = DeviceInfo.enabled;
                    bundle.putString("device", DeviceInfo.getDeviceName(AppContext.getContext()));
                    bundle.putString("source", songEntity.getSource());
                    FirebaseAnalytics.getInstance(AppContext.getContext()).a(bundle, "song_play_times");
                    String string = bundle.toString();
                    Log.i("logEvent", "song_play_times   " + StringUtils2.replace(false, string, "Bundle", ""));
                } catch (Exception e) {
                    LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
                }
                // Songs that are not offline keep this name. Offline songs become offline or
                // online depending on whether they are in the downloaded list, and a null or empty
                // list means online.
                String str = "song_local_play_count";
                if (songEntity.isOffline()) {
                    List list2 = (List) DownloadController.songsLiveData.d();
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
                    FirebaseAnalytics.getInstance(AppContext.getContext()).a(bundle2, str);
                    String string2 = bundle2.toString();
                    Log.i("logEvent", str + "   " + StringUtils2.replace(false, string2, "Bundle", ""));
                } catch (Exception e2) {
                    LogUtils.logError(e2, new StringBuilder("error: "), "logEvent");
                }
                // Transition reason 1 adds the play-mode and automatic-play events.
                if (i == 1) {
                    AppPrefs appPrefs = AppPrefs.instance;
                    Integer cycleMode = (Integer) ((PrefEntry) appPrefs.getCycleMode2()).getter.invoke();
                    // Cycle mode 2 maps to "list", 1 to "single", and null or anything else to "no
                    // list". The event name then reads like "shuffle-single".
                    String str3 = cycleMode == null || cycleMode.intValue() != 2
                            ? cycleMode == null || cycleMode.intValue() != 1 ? "no list" : "single" : "list";
                    // Only Boolean.TRUE counts as shuffle; null reads as "no shuffle".
                    String str4 = Intrinsics.areEqual(((PrefEntry) appPrefs.getIsShuffle()).getter.invoke(), Boolean.TRUE) ? "shuffle" : "no shuffle";
                    try {
                        Bundle bundle3 = new Bundle();
                        boolean enabled3 = DeviceInfo.enabled;
                        bundle3.putString("device", DeviceInfo.getDeviceName(AppContext.getContext()));
                        bundle3.putString("name", str4 + "-" + str3);
                        FirebaseAnalytics.getInstance(AppContext.getContext()).a(bundle3, "play_mode");
                        String string3 = bundle3.toString();
                        Log.i("logEvent", "play_mode   " + StringUtils2.replace(false, string3, "Bundle", ""));
                    } catch (Exception e3) {
                        LogUtils.logError(e3, new StringBuilder("error: "), "logEvent");
                    }
                    try {
                        Bundle bundle4 = new Bundle();
                        boolean enabled4 = DeviceInfo.enabled;
                        bundle4.putString("device", DeviceInfo.getDeviceName(AppContext.getContext()));
                        FirebaseAnalytics.getInstance(AppContext.getContext()).a(bundle4, "song_play_automatic_count");
                        String string4 = bundle4.toString();
                        Log.i("logEvent", "song_play_automatic_count   " + StringUtils2.replace(false, string4, "Bundle", ""));
                    } catch (Exception e4) {
                        LogUtils.logError(e4, new StringBuilder("error: "), "logEvent");
                    }
                }
                // Runs for every matched transition, whatever the reason, and records the play on
                // the io dispatcher.
                CoroutineLauncher.launchOn(AppDispatchers.io, new RecordSongPlayedJob(songEntity, null));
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
