package app.ui.listener

import android.animation.ValueAnimator
import com.raldeza.player.ui.act.LaunchActivity

/**
 * The splash progress animation (0..1000, kind 1): shows the value on the bar and as "xx%" after
 * the label (string 0x7f130100); at 1000 the splash logs the start and routes on.
 */
class ProgressUpdateListener(private val kind: Int, private val activity: LaunchActivity) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        activity.binding.progressBar.progress = value
        activity.binding.tvProgress.text = activity.getString(2131951872) + "${value / 10}%"
        if (value >= 1000) activity.logStartAndNavigate()
    }
}
