/*
 * Click handler for SleepTimerPopup. Types 0 and 2 just dismiss it. Type 1 applies the chosen
 * duration to the sleep timer kept in SleepTimerStore, then dismisses the popup, shows a toast and
 * logs a sleep_timer_success analytics event. Every type uses the 800 ms debounce on the clicked
 * view's tag.
 */
package app.playlist.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.R;

import app.adapter.DeviceInfo;
import app.util.LogUtils;
import app.core.AppContext;
import app.playback2.SleepTimer;
import app.playback2.SleepTimerStore;
import kotlin.jvm.internal.Intrinsics;

public final class SleepTimerClickListener implements View.OnClickListener {
    public final int type;
    public final View view;
    public final SleepTimerPopup popup;

    public SleepTimerClickListener(View view, SleepTimerPopup popup, int type) {
        this.type = type;
        this.view = view;
        this.popup = popup;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                // clicks within 800 ms of the previous one are ignored
                long jCurrentTimeMillis = System.currentTimeMillis();
                Object tag = this.view.getTag();
                // A non-Long tag counts as 0, so a first tap always passes, and a tap 400 ms after
                // the stored time is dropped.
                long jLongValue = jCurrentTimeMillis - (tag instanceof Long ? ((Long) tag).longValue() : 0L);
                if (jLongValue > 800) {
                    LogUtils.recordClick(jCurrentTimeMillis, this.view, it);
                    this.popup.dismiss();
                }
                return;
            }
            case 1: {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                Object tag2 = this.view.getTag();
                long jLongValue2 = jCurrentTimeMillis2 - (tag2 instanceof Long ? ((Long) tag2).longValue() : 0L);
                if (jLongValue2 > 800) {
                    LogUtils.recordClick(jCurrentTimeMillis2, this.view, it);
                    SleepTimerPopup popup = this.popup;
                    CountDownTimer countDownTimer = SleepTimerStore.timer;
                    // settingTime is in milliseconds, written by the seek bar listener, and 0
                    // means the bar is at zero.
                    long settingTime = popup.getSettingTime();
                    // restart the timer with the chosen duration; zero only cancels it
                    CountDownTimer countDownTimer2 = SleepTimerStore.timer;
                    if (countDownTimer2 != null) {
                        // The old countdown is stopped before the static field is replaced.
                        countDownTimer2.cancel();
                    }
                    // Remaining time is reset to 0 before any new timer starts, so observers see
                    // the cleared value even when no timer follows.
                    SleepTimerStore.remainingMillis.setValue(0L);
                    if (settingTime != 0) {
                        // SleepTimer counts down settingTime with a 1000 ms interval, and the
                        // started instance is stored for the next cancel.
                        SleepTimerStore.timer = new SleepTimer(settingTime, 1000L).start();
                    }
                    popup.dismiss();
                    String string = popup.getContext().getString(R.string.sleep_timer_setted);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // Duration 0 is Toast.LENGTH_SHORT. The toast shows even when the timer was
                    // only cancelled.
                    Toast.makeText(AppContext.getContext(), string, 0).show();
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("device", DeviceInfo.getDeviceName(AppContext.getContext()));
                        // Minutes come from integer division: 1,800,000 ms / 60 / 1000 = 30, and
                        // 90,000 ms gives 1.
                        bundle.putInt("time", (int) (popup.getSettingTime() / 60 / 1000));
                        FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent("sleep_timer_success", bundle);
                        String strG = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(strG, "toString(...)");
                        Log.i("logEvent", "sleep_timer_success   ".concat(kotlin.text.StringsKt.replace(strG, "Bundle", "", false)));
                        return;
                    } catch (Exception e) {
                        LogUtils.logError(e, new StringBuilder("error: "), "logEvent");
                        return;
                    }
                }
                return;
            }
            default: {
                long jCurrentTimeMillis3 = System.currentTimeMillis();
                Object tag3 = this.view.getTag();
                long jLongValue3 = jCurrentTimeMillis3 - (tag3 instanceof Long ? ((Long) tag3).longValue() : 0L);
                if (jLongValue3 > 800) {
                    LogUtils.recordClick(jCurrentTimeMillis3, this.view, it);
                    this.popup.dismiss();
                }
                return;
            }
        }
    }
}
