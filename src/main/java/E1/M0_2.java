package E1;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.raldeza.player.ui.act.GuideActivity;

/**
 * The guide's player listener (DispatchingSupplier kind 9: GuideActivity's player of its two clips),
 * written from its use: the first clip plays once, and once the player has moved on to the second
 * clip that one repeats while the guide is open (not when the guide is already finishing).
 * The name is the one R8 gave it: it merged this listener with media3-session's own two-field
 * Player.Listener.
 */
public final class M0_2 implements Player.Listener {
    private final GuideActivity guideActivity;
    private final ExoPlayer exoPlayer;

    public M0_2(GuideActivity guideActivity, ExoPlayer exoPlayer) {
        this.guideActivity = guideActivity;
        this.exoPlayer = exoPlayer;
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        if (exoPlayer.getCurrentMediaItemIndex() == 1 && !guideActivity.isFinishing()) {
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        }
    }
}
