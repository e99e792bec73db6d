/*
 * Counts down three seconds on a text label in one-second ticks, then hides the label and shows
 * the close image where it was.
 */
package app.ad.loader;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class AdCountdownTimer extends CountDownTimer {

    public final TextView countdownText;
    public final ImageView closeImage;

    public AdCountdownTimer(TextView title, ImageView close) {
        super(3000, 1000);
        countdownText = title;
        closeImage = close;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Adds one so that a partial second still shows as a whole one. For example, 2400 ms left
        // gives 2 + 1 = 3, so the label reads 3s, 2s, 1s instead of ending on 0s.
        int secondsRemaining = (int) (millisUntilFinished / 1000) + 1;
        countdownText.setText(secondsRemaining + "s"); // 显示倒计时
    }

    @Override
    public final void onFinish() {
        countdownText.setVisibility(View.INVISIBLE);
        closeImage.setVisibility(View.VISIBLE);
    }
}
