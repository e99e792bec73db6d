/*
 * Static holders shared by the sleep timer: the running timer and its remaining milliseconds.
 */
package app.playback2;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

public abstract class SleepTimerStore {
    public static CountDownTimer timer;
    public static final MutableLiveData remainingMillis = new MutableLiveData(0L);
}
