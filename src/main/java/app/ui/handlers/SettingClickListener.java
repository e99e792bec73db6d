/*
 * Handles clicks on the settings screen rows, one action per variant: 0 shows the sleep timer
 * popup, 1 opens feedback, 2 shares the app, and 3 and 4 open two web pages. Variant 5 opens the
 * store listing, 6 opens the system audio effect panel, and any other value clears the media and
 * image caches. Every branch uses the same 800 ms guard: the time of the last accepted click is
 * kept as a Long tag on the stored layout and updated before the action runs. The feedback and
 * share branches log an analytics event after acting and swallow logging errors.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.ui.act.FeedbackActivity;
import com.raldeza.player.ui.act.SettingActivity;

import java.util.HashSet;
import java.util.Iterator;

import app.adapter.DeviceInfo;
import app.util.LogUtils;
import app.core.AppContext;
import com.lxj.xpopup.core.PopupInfo;
import coil.disk.DiskCache;
import coil.Coil;
import coil.ImageLoader;
import app.player.actions.DownloadMapper;
import androidx.media3.exoplayer.ExoPlayer;
import app.playback2.PlayerViewModel;
import app.playlist.ui.SleepTimerPopup;
import app.util.StringUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class SettingClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick; values outside 0 to 6 all take the cache-clearing branch.
     */
    public final int variant;
    /**
     * The view whose tag stores the last accepted click time; the clicked view passed to onClick
     * is only used for a null check.
     */
    public final LinearLayout layout;
    public final SettingActivity activity;

    public SettingClickListener(LinearLayout linearLayout, SettingActivity settingActivity, int i) {
        this.variant = i;
        this.layout = linearLayout;
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingActivity activity = this.activity;
        View layout = this.layout;
        Long lastClick;
        long currentTimeMillis;
        switch (variant) {
            case 0:
                currentTimeMillis = System.currentTimeMillis();
                Object tag = layout.getTag();
                lastClick = tag instanceof Long ? (Long) tag : null;
                // A missing or non-Long tag reads as 0, so the first click passes; a second tap
                // 500 ms after an accepted one gives a gap of 500 and is ignored.
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    layout.setTag(Long.valueOf(currentTimeMillis));
                    // Throws NullPointerException if onClick received a null view.
                    view.getClass();
                    PopupInfo config = new PopupInfo();
                    // The popup closes on back press or outside touch but not on its own, and
                    // draws no shadow behind it.
                    config.isDismissOnBackPressed = Boolean.TRUE;
                    config.isDismissOnTouchOutside = Boolean.TRUE;
                    config.autoDismiss = false;
                    config.hasShadowBg = false;

                    SleepTimerPopup builder = new SleepTimerPopup(activity);
                    builder.popupInfo = config;
                    builder.show();
                }
                break;
            case 1:
                currentTimeMillis = System.currentTimeMillis();
                Object tag2 = layout.getTag();
                lastClick = tag2 instanceof Long ? (Long) tag2 : null;
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    layout.setTag(Long.valueOf(currentTimeMillis));
                    view.getClass();
                    // The feedback screen is started first; the logging that follows catches its
                    // own exceptions, so it cannot interrupt the navigation.
                    activity.startActivity(new Intent(activity, (Class<?>) FeedbackActivity.class));
                    try {
                        Bundle bundle = new Bundle();
                        boolean isDebug = DeviceInfo.isDebug;
                        // The event carries only the device id from DeviceInfo.
                        bundle.putString("device", DeviceInfo.getDeviceId(AppContext.getContext()));
                        FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("feedback_button", bundle);
                        String string = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                        // The bundle's text is also written to logcat under the logEvent tag,
                        // formatted by StringUtils2.
                        Log.i("logEvent", "feedback_button   " + StringUtils2.formatText(false, string, "Bundle", ""));
                    } catch (Exception e) {
                        LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
                    }
                }
                break;
            case 2:
                currentTimeMillis = System.currentTimeMillis();
                Object tag3 = layout.getTag();
                lastClick = tag3 instanceof Long ? (Long) tag3 : null;
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    layout.setTag(Long.valueOf(currentTimeMillis));
                    view.getClass();
                    // The share text ends with a store link built from this app's package name.
                    String shareText = "The popular Music Player in 2025\n https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", shareText);
                    try {
                        // Wrapping in a chooser lets the user pick the target app; if no activity
                        // can take it, the exception is ignored and logging still runs.
                        activity.startActivity(Intent.createChooser(intent, ""));
                    } catch (Exception ignored) {
                    }
                    try {
                        Bundle bundle2 = new Bundle();
                        boolean isDebug = DeviceInfo.isDebug;
                        bundle2.putString("device", DeviceInfo.getDeviceId(AppContext.getContext()));
                        // Logged as share_button after the chooser attempt, whether or not it
                        // opened.
                        FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("share_button", bundle2);
                        String string2 = bundle2.toString();
                        Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
                        Log.i("logEvent", "share_button   " + StringUtils2.formatText(false, string2, "Bundle", ""));
                    } catch (Exception e) {
                        LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
                    }
                }
                break;
            case 3:
                currentTimeMillis = System.currentTimeMillis();
                Object tag4 = layout.getTag();
                lastClick = tag4 instanceof Long ? (Long) tag4 : null;
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    layout.setTag(Long.valueOf(currentTimeMillis));
                    view.getClass();
                    // Both web pages go through SettingActivity.openUrl with the activity as
                    // context.
                    SettingActivity.openUrl(activity, "https://docs.app.example/privacy");
                }
                break;
            case 4:
                currentTimeMillis = System.currentTimeMillis();
                Object tag5 = layout.getTag();
                lastClick = tag5 instanceof Long ? (Long) tag5 : null;
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    layout.setTag(Long.valueOf(currentTimeMillis));
                    view.getClass();
                    SettingActivity.openUrl(activity, "https://docs.app.example/term");
                }
                break;
            case 5:
                currentTimeMillis = System.currentTimeMillis();
                Object tag6 = layout.getTag();
                lastClick = tag6 instanceof Long ? (Long) tag6 : null;
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    layout.setTag(Long.valueOf(currentTimeMillis));
                    view.getClass();
                    // The market URI names this app's package, and setPackage limits the intent to
                    // one store app package.
                    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                    Intent intent3 = new Intent();
                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent3.setAction("android.intent.action.VIEW");
                    intent3.setData(uri);
                    intent3.setPackage("com.android.vending");
                    // If that store app is missing or cannot handle the intent, the exception is
                    // swallowed and nothing else happens.
                    try {
                        activity.startActivity(intent3);
                        break;
                    } catch (Exception ignored) {
                        break;
                    }
                }
                break;
            case 6:
                currentTimeMillis = System.currentTimeMillis();
                Object tag7 = layout.getTag();
                lastClick = tag7 instanceof Long ? (Long) tag7 : null;
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    layout.setTag(Long.valueOf(currentTimeMillis));
                    view.getClass();
                    activity.getClass();
                    // System intent for an audio effect control panel; the extras below give it a
                    // session id, the calling package and a content type.
                    Intent intent4 = new Intent("android.media.action.DISPLAY_AUDIO_EFFECT_CONTROL_PANEL");
                    // The panel gets the player's audio session id.
                    ExoPlayer player = ((PlayerViewModel) AppContext.getPlayerViewModel()).getPlayer();
                    intent4.putExtra("android.media.extra.AUDIO_SESSION", player.getAudioSessionId());
                    intent4.putExtra("android.media.extra.PACKAGE_NAME", activity.getPackageName());
                    intent4.putExtra("android.media.extra.CONTENT_TYPE", 0);
                    try {
                        // Launched through the activity's result launcher, so the activity can
                        // receive the panel's result.
                        activity.getResultLauncher().launch(intent4);
                        break;
                    } catch (Exception ignored) {
                        // When no panel can be launched, a string resource is shown as a short
                        // toast instead.
                        String string3 = activity.getString(2131952013);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        Toast.makeText(AppContext.getContext(), string3, 0).show();
                        break;
                    }
                }
                break;
            default:
                currentTimeMillis = System.currentTimeMillis();
                Object tag8 = layout.getTag();
                lastClick = tag8 instanceof Long ? (Long) tag8 : null;
                // Same 800 ms guard as the other branches.
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    layout.setTag(Long.valueOf(currentTimeMillis));
                    view.getClass();
                    activity.getClass();
                    // Every key in the player cache is removed one by one, each through a fresh
                    // DownloadMapper.playerCache() call.
                    Iterator<String> it = ((HashSet<String>) DownloadMapper.playerCache().getKeys()).iterator();
                    while (it.hasNext()) {
                        DownloadMapper.playerCache().removeResource((String) it.next());
                    }
                    // The image loader's disk cache is cleared only when one is configured.
                    DiskCache diskCache = Coil.imageLoader(activity).getDiskCache();
                    if (diskCache != null) {
                        diskCache.clear();
                    }
                    // The memory and disk caches of the same loader are then cleared.
                    ImageLoader imageCache = Coil.imageLoader(activity);
                    if (imageCache != null) {
                        imageCache.getMemoryCache().clear();
                        imageCache.getDiskCache().clear();
                    }
                    // Confirms with a short toast from a string resource.
                    String string4 = activity.getString(2131951684);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    Toast.makeText(AppContext.getContext(), string4, 0).show();
                    // Recomputes the displayed cache size last, after all caches have been cleared
                    // and the toast shown.
                    activity.updateCacheSize();
                }
                break;
        }
    }
}
