/*
 * Waits 800 ms, then starts the animator; cancelling during the wait skips the start.
 */
package app.ui.handlers

import android.animation.ObjectAnimator
import kotlinx.coroutines.delay

/**
 * Wait then start an [ObjectAnimator].
 */
class AnimatorStartDelayedTask(private val animator: ObjectAnimator) {

    suspend fun run() {
        delay(800)
        animator.start()
    }
}
