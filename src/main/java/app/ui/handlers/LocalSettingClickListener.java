/*
 * Handles taps on the rows of the local settings screen, with kind choosing the action. Kind 0
 * shows a sleep timer popup, kinds 1 and 2 open fixed pages through the activity's openUrl, 3
 * launches the system audio effect panel for the player's session, 4 clears the player's media
 * cache and the image caches, and any other value stores the audio focus switch state in
 * preferences. Each instance reads a Long timestamp from the tag of the row layout it was given
 * and writes it back. That tag is therefore state shared by all taps on the same row, even across
 * listener instances.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.raldeza.player.R;
import com.raldeza.player.databinding.ActivitySettingLocalBinding;
import com.raldeza.player.ui.act.LocalSettingActivity;

import java.util.HashSet;
import java.util.Iterator;

import app.home.AppPrefs;
import app.core.AppContext;
import dialog.DialogConfig;
import app.player.actions.DownloadMapper;
import coil.memory.MemoryCache;
import coil.Coil;
import coil.disk.DiskCache;
import kotlin.reflect.KProperty;
import app.playback2.PlayerViewModel;
import androidx.media3.exoplayer.ExoPlayer;
import com.lxj.xpopup.core.BasePopupView;
import app.playlist.ui.SleepTimerPopup;

public final class LocalSettingClickListener implements View.OnClickListener {
    /**
     * Picks the action in onClick; every value other than 0 to 4 falls through to the branch that
     * saves the preference.
     */
    public final int kind;
    /**
     * Row whose tag holds the time of the last accepted tap. A missing tag, or one that is not a
     * Long, is read as 0.
     */
    public final LinearLayout layout;
    public final LocalSettingActivity activity;

    public LocalSettingClickListener(LinearLayout layout, LocalSettingActivity activity, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.activity = activity;
    }

    // Every branch ignores clicks that come within 800 ms of the last one stored in the layout's tag.
    @Override
    public final void onClick(View view) {
        LocalSettingActivity act = this.activity;
        LinearLayout linearLayout = this.layout;
        switch (this.kind) {
            case 0:
                {
                    long currentTimeMillis = System.currentTimeMillis();
                    Object tag = linearLayout.getTag();
                    Long l = null;
                    if (tag instanceof Long) {
                        l = (Long) tag;
                    }
                    // With no stored time the gap is measured from 0, so the first tap is
                    // accepted. If the tag holds 1000 and a tap comes at 1500, the gap is 500,
                    // which is not above 800, so the tap is dropped.
                    long lastClick = l != null ? l.longValue() : 0L;
                    if (currentTimeMillis - lastClick > 800L) {
                        // The timestamp is stored before the action runs, so a second tap within
                        // 800 ms is ignored even while the first action is still opening.
                        linearLayout.setTag(Long.valueOf(currentTimeMillis));
                        DialogConfig config = new DialogConfig();
                        // The popup closes on back press or on a touch outside it, and draws
                        // neither a dimmed shadow nor a blur behind itself.
                        config.isDismissOnBackPressed = true;
                        config.isDismissOnTouchOutside = true;
                        config.hasShadowBg = false;
                        config.hasBlurBg = false;
                        BasePopupView builder = new SleepTimerPopup(act);
                        // The config is attached before show, so the popup opens with these
                        // dismiss and background settings.
                        builder.popupInfo = config;
                        builder.show();
                    }
                    return;
                }
            case 1:
                {
                    long currentTimeMillis = System.currentTimeMillis();
                    Object tag = linearLayout.getTag();
                    Long l = null;
                    if (tag instanceof Long) {
                        l = (Long) tag;
                    }
                    long lastClick = l != null ? l.longValue() : 0L;
                    if (currentTimeMillis - lastClick > 800L) {
                        linearLayout.setTag(Long.valueOf(currentTimeMillis));
                        LocalSettingActivity.openUrl(act, "https://app.example/privacy");
                    }
                    return;
                }
            case 2:
                {
                    long currentTimeMillis = System.currentTimeMillis();
                    Object tag = linearLayout.getTag();
                    Long l = null;
                    if (tag instanceof Long) {
                        l = (Long) tag;
                    }
                    long lastClick = l != null ? l.longValue() : 0L;
                    if (currentTimeMillis - lastClick > 800L) {
                        linearLayout.setTag(Long.valueOf(currentTimeMillis));
                        LocalSettingActivity.openUrl(act, "https://app.example/term");
                    }
                    return;
                }
            case 3:
                {
                    long currentTimeMillis = System.currentTimeMillis();
                    Object tag = linearLayout.getTag();
                    Long l = null;
                    if (tag instanceof Long) {
                        l = (Long) tag;
                    }
                    long lastClick = l != null ? l.longValue() : 0L;
                    if (currentTimeMillis - lastClick > 800L) {
                        linearLayout.setTag(Long.valueOf(currentTimeMillis));
                        // Requests the standard audio effect control panel and passes the
                        // ExoPlayer audio session id, so the effects apply to this player's
                        // output. Content type 0 is the music content type in the platform's
                        // AudioEffect constants.
                        Intent intent = new Intent("android.media.action.DISPLAY_AUDIO_EFFECT_CONTROL_PANEL");
                        ExoPlayer player = ((PlayerViewModel) AppContext.getPlayerBase()).getPlayer();
                        intent.putExtra("android.media.extra.AUDIO_SESSION", player.getAudioSessionId());
                        intent.putExtra("android.media.extra.PACKAGE_NAME", act.getPackageName());
                        intent.putExtra("android.media.extra.CONTENT_TYPE", 0);
                        // If no installed app handles the intent, launch throws; a short toast
                        // then says audio changes are not supported instead of letting the
                        // exception escape.
                        try {
                            act.pickerLauncher.launch(intent);
                        } catch (Exception unused) {
                            String str = act.getString(R.string.does_not_support_audio_modifications);
                            Toast.makeText(AppContext.getContext(), str, 0).show();
                        }
                    }
                    return;
                }
            case 4:
                {
                    long currentTimeMillis = System.currentTimeMillis();
                    Object tag = linearLayout.getTag();
                    Long l = null;
                    if (tag instanceof Long) {
                        l = (Long) tag;
                    }
                    long lastClick = l != null ? l.longValue() : 0L;
                    if (currentTimeMillis - lastClick > 800L) {
                        linearLayout.setTag(Long.valueOf(currentTimeMillis));
                        // Each key reported by the player cache is removed, evicting the media
                        // resource stored under that key.
                        Iterator allCachedKeys = ((HashSet<String>) DownloadMapper.playerCache().getKeys()).iterator();
                        while (allCachedKeys.hasNext()) {
                            String it = (String) allCachedKeys.next();
                            DownloadMapper.playerCache().removeResource(it);
                        }
                        // Coil's image loader may have no disk or memory cache configured, so each
                        // one is cleared only when present.
                        DiskCache imageCache = Coil.imageLoader(act).getDiskCache();
                        if (imageCache != null) {
                            imageCache.clear();
                        }
                        MemoryCache cacheHolder = Coil.imageLoader(act).getMemoryCache();
                        if (cacheHolder != null) {
                            cacheHolder.clear();
                        }
                        // A short toast confirms the deletion, and the cache size shown on the
                        // screen is then recomputed.
                        String str2 = act.getString(R.string.song_detete);
                        Toast.makeText(AppContext.getContext(), str2, 0).show();
                        act.updateCacheSize();
                    }
                    return;
                }
            default:
                {
                    long currentTimeMillis = System.currentTimeMillis();
                    Object tag = linearLayout.getTag();
                    Long l = null;
                    if (tag instanceof Long) {
                        l = (Long) tag;
                    }
                    long lastClick = l != null ? l.longValue() : 0L;
                    if (currentTimeMillis - lastClick > 800L) {
                        linearLayout.setTag(Long.valueOf(currentTimeMillis));
                        AppPrefs pref = AppPrefs.instance;
                        KProperty[] propertyArray = AppPrefs.propertyRefs;
                        // Copies the switch view's current selected state into the audio focus
                        // preference through its property delegate; this branch does not toggle
                        // the switch itself.
                        AppPrefs.audioFocusSwitch.getValue(pref, propertyArray[90]).set(((ActivitySettingLocalBinding) act.binding.getBinding()).ivSwitch.isSelected());
                    }
                    return;
                }
        }
    }
}
