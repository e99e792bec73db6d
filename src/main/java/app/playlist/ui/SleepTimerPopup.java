/*
 * Bottom sheet for choosing a sleep timer duration. onCreate binds the layout and observes
 * SleepTimerStore.remainingMillis with this popup as the lifecycle owner. It also attaches
 * SleepTimerSeekBarListener kind 0, which stores the chosen minutes in settingTime and updates the
 * title, and wires cancel, set and close to SleepTimerClickListener kinds 0, 1 and 2. The set
 * button applies whatever settingTime holds when tapped.
 */
package app.playlist.ui;

import android.content.Context;
import android.view.View;

import com.raldeza.player.R;
import com.raldeza.player.databinding.PopSleepTimerBinding;

import app.cache.DispatchLambda;
import app.core.AppContext;
import app.playback2.SleepTimerStore;
import app.tasks.ObserverAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SleepTimerPopup extends com.lxj.xpopup.core.BottomPopupView {
    /**
     * Set in onCreate; views are reachable only after that.
     */
    public PopSleepTimerBinding binding;
    /**
     * Chosen duration in milliseconds. It is 0 until changed, and at 0 the set button only cancels
     * a running timer.
     */
    public long settingTime;
    /**
     * Becomes true when the user lifts a finger from the seek bar.
     */
    public boolean touched;

    public SleepTimerPopup(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_sleep_timer;
    }

    public final long getSettingTime() {
        return this.settingTime;
    }

    @Override
    public final void onCreate() {
        this.binding = PopSleepTimerBinding.bind(getPopupImplView());
        androidx.lifecycle.LiveData remainingMillis = SleepTimerStore.remainingMillis;
        DispatchLambda dispatchLambda = new DispatchLambda(12, this);
        // Each value is handled by ObserverAdapter kind 14 wrapping DispatchLambda kind 12.
        // Because the observer is tied to this popup's lifecycle, LiveData stops delivering once
        // that lifecycle is destroyed.
        remainingMillis.observe(this, new ObserverAdapter(dispatchLambda, 14));
        PopSleepTimerBinding popSleepTimerBinding = this.binding;
        if (popSleepTimerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Kind 0 is the sleep timer variant of the shared seek bar listener.
        popSleepTimerBinding.seekbar.setOnSeekBarChangeListener(new SleepTimerSeekBarListener(this, 0));
        SleepTimerPopup sleepTimerPopup = this;
        PopSleepTimerBinding popSleepTimerBinding2 = sleepTimerPopup.binding;
        if (popSleepTimerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View tvCancel = popSleepTimerBinding2.tvCancel;
        Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
        tvCancel.setOnClickListener(new SleepTimerClickListener(tvCancel, sleepTimerPopup, 0));
        PopSleepTimerBinding popSleepTimerBinding3 = sleepTimerPopup.binding;
        if (popSleepTimerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View tvSet = popSleepTimerBinding3.tvSet;
        Intrinsics.checkNotNullExpressionValue(tvSet, "tvSet");
        tvSet.setOnClickListener(new SleepTimerClickListener(tvSet, sleepTimerPopup, 1));
        PopSleepTimerBinding popSleepTimerBinding4 = sleepTimerPopup.binding;
        if (popSleepTimerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View ivClose = popSleepTimerBinding4.ivClose;
        Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");
        ivClose.setOnClickListener(new SleepTimerClickListener(ivClose, sleepTimerPopup, 2));
        // In the alternate app style, the set button gets the yellow background.
        if (AppContext.isAlternateStyle()) {
            PopSleepTimerBinding popSleepTimerBinding5 = sleepTimerPopup.binding;
            if (popSleepTimerBinding5 != null) {
                popSleepTimerBinding5.tvSet.setBackgroundResource(R.drawable.btn_bg_yellow);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    public final void setSettingTime(long j) {
        this.settingTime = j;
    }

    public final void setTouched(boolean z) {
        this.touched = z;
    }

    /**
     * Alternative constructor in which only the context reaches the superclass; settingTime starts
     * at 0 as with the other constructor.
     */
    public SleepTimerPopup(Context context, int i) {
        super(context);
    }
}
