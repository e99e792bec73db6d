/*
 * Seek bar callbacks shared by two hosts and chosen by type. Kind 0 drives SleepTimerPopup: it
 * turns progress minutes into the popup's settingTime and title, and marks the popup touched when
 * the drag ends. Any other kind treats the host as a PlayerView and, when the drag ends, seeks the
 * player to the bar's position. The host must match the kind, since each case casts it.
 */
package app.playlist.ui;

import android.view.ViewGroup;
import android.widget.SeekBar;

import com.raldeza.player.R;
import com.raldeza.player.databinding.PopSleepTimerBinding;
import com.raldeza.player.ui.view.PlayerView;

import app.core.AppContext;
import app.util.TimeFormatter;
import app.playback2.PlayerViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SleepTimerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int type;
    /**
     * Either a SleepTimerPopup or a PlayerView, depending on type.
     */
    public final ViewGroup host;

    public SleepTimerSeekBarListener(ViewGroup host, int type) {
        this.type = type;
        this.host = host;
    }

    private final void ignoreProgress(SeekBar seekBar, int progress, boolean fromUser) {
    }

    private final void ignoreStart(SeekBar seekBar) {
    }

    private final void ignoreStop(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.type) {
            case 0:
                SleepTimerPopup popup = (SleepTimerPopup) this.host;
                // progress is in minutes
                popup.setSettingTime(i * 60 * 1000L);
                if (i != 0) {
                    // Nonzero durations are formatted by TimeFormatter and placed into
                    // stop_after_min.
                    String string = TimeFormatter.formatMillis(popup.getSettingTime());
                    PopSleepTimerBinding popSleepTimerBinding = popup.binding;
                    if (popSleepTimerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    popSleepTimerBinding.title.setText(popup.getContext().getString(R.string.stop_after_min, string));
                    return;
                }
                PopSleepTimerBinding popSleepTimerBinding2 = popup.binding;
                if (popSleepTimerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Zero minutes shows the timer-off text, matching the set button only cancelling
                // at 0.
                popSleepTimerBinding2.title.setText(popup.getContext().getString(R.string.sleep_timer_off));
                return;
            // Other kinds ignore progress changes and seek only on release.
            default:
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // No kind acts when a drag starts.
        switch (this.type) {
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            case 0:
                ((SleepTimerPopup) this.host).setTouched(true);
                return;
            default:
                PlayerViewModel playerBase = AppContext.getPlayer();
                // The full bar's progress is used directly as the seek position in milliseconds.
                int progress = ((PlayerView) this.host).getBinding().fullBar.getProgress();
                PlayerViewModel playerViewModel = (PlayerViewModel) playerBase;
                // State 3 is Player.STATE_READY in Media3; in any other state the drag is not
                // applied.
                if (((androidx.media3.exoplayer.ExoPlayer) playerViewModel.getPlayer()).getPlaybackState() == 3) {
                    androidx.media3.common.BasePlayer player = (androidx.media3.common.BasePlayer) playerViewModel.getPlayer();
                    // Seeking stays within the current media item, so the playlist position does
                    // not change.
                    player.seekTo(((androidx.media3.exoplayer.ExoPlayer) player).getCurrentMediaItemIndex(), progress);
                }
                return;
        }
    }
}
