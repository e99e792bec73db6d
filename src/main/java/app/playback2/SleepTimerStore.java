package app.playback2;

import android.os.CountDownTimer;

import androidx.lifecycle.J_2;

/**
 * Process-wide sleep-timer state, holding one timer at a time. remainingMillis starts at 0 and is
 * written by SleepTimer.
 */
public abstract class SleepTimerStore {
    public static CountDownTimer timer;
    public static final J_2 remainingMillis = new J_2(0L);
}
