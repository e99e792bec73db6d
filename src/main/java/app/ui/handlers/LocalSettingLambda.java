/*
 * Callbacks for the local settings screen, chosen by kind. Kind 0 takes a Long sleep time and
 * shows it formatted, hiding the label when the time is 0. Any other kind takes a Boolean and
 * updates both the audio focus switch and the player's audio focus handling.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import androidx.media3.exoplayer.ExoPlayer;

import com.raldeza.player.databinding.ActivitySettingLocalBinding;
import com.raldeza.player.ui.act.LocalSettingActivity;

import app.core.AppContext;
import app.util.TimeFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.playback2.PlayerViewModel;

public final class LocalSettingLambda implements Function1 {
    public final int kind;
    public final LocalSettingActivity activity;

    public LocalSettingLambda(LocalSettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BaseActivity baseActivity = this.activity;
        switch (this.kind) {
            case 0:
                {
                    Long it = (Long) obj;
                    TextView textView = ((ActivitySettingLocalBinding) baseActivity.binding.getBinding()).sleepTime;
                    textView.setText(TimeFormatter.format(it.longValue()));
                    View sleepTime = ((ActivitySettingLocalBinding) baseActivity.binding.getBinding()).sleepTime;
                    // A value of 0 sets the label to GONE so no timer is shown; any other value,
                    // for example 90000, keeps the formatted text visible.
                    sleepTime.setVisibility(it.longValue() != 0 ? 0 : 8);
                    return unit;
                }
            default:
                {
                    Boolean it = (Boolean) obj;
                    ((ActivitySettingLocalBinding) baseActivity.binding.getBinding()).ivSwitch.setSelected(!it.booleanValue());
                    // The switch shows the inverse of the value, while the value itself goes to
                    // the player as its audio-focus handling flag. The player's current audio
                    // attributes are kept.
                    ExoPlayer player = ((PlayerViewModel) AppContext.getPlayerBase()).getPlayer();
                    player.setAudioAttributes(player.getAudioAttributes(), it.booleanValue());
                    return unit;
                }
        }
    }
}
