/*
 * Runs the readiness poll for at most 28 seconds, and if it times out it calls the same delayed
 * state check, so that check is reached either way.
 */
package app.ui.handlers

import com.raldeza.player.ui.act.LaunchActivity
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class LaunchTimeoutCoroutine(private val activity: LaunchActivity) {
    suspend fun invoke() {
        try {
            withTimeout(28000L) {
                LaunchPollCoroutine(activity).poll(scope = this)
            }
        } catch (_: TimeoutCancellationException) {
            LaunchActivity.delayThenCheckState(activity)
        }
    }
}
