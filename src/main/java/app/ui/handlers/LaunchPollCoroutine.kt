/*
 * Checks every 100 ms, while the scope stays active, whether the app context is ready, then calls
 * the activity's delayed state check once and stops.
 */
package app.ui.handlers

import com.raldeza.player.ui.act.LaunchActivity
import app.core.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class LaunchPollCoroutine(private val activity: LaunchActivity) {
    suspend fun poll(scope: CoroutineScope) {
        while (scope.isActive) {
            if (AppContext.isReady()) {
                LaunchActivity.delayThenCheckState(activity)
                break
            }
            delay(100L)
        }
    }
}
