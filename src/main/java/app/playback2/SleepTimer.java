/*
 * A CountDownTimer that publishes the remaining milliseconds to SleepTimerStore on each tick; when
 * time runs out it sets the value to 0 and stops playback through the shared PlayerViewModel.
 */
package app.playback2;

import android.os.CountDownTimer;

import app.core.AppContext;

public final class SleepTimer extends CountDownTimer {
    public SleepTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        CountDownTimer timer2 = SleepTimerStore.timer;
        // Zero is published before playback stops.
        SleepTimerStore.remainingMillis.setValue(Long.valueOf(0L));
        PlayerViewModel playerViewModel = (PlayerViewModel) AppContext.getPlayerViewModel();
        playerViewModel.stopPlayback();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        CountDownTimer timer2 = SleepTimerStore.timer;
        SleepTimerStore.remainingMillis.setValue(Long.valueOf(millisUntilFinished));
    }
}
