/*
 * Waits a tenth of a second, then starts the given animator.
 */
package app.ui.handlers

import android.animation.ValueAnimator
import kotlinx.coroutines.delay

internal suspend fun AnimatorStartDelay(animator: ValueAnimator) {
    delay(100)
    animator.start()
}
