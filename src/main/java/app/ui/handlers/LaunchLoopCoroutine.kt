/*
 * Checks every 100 ms, while the given scope stays active, whether the device flag is enabled,
 * then starts the launch navigation through the IO helper and stops checking.
 */
package app.ui.handlers

import com.raldeza.player.ui.act.LaunchActivity
import app.adapter.DeviceInfo
import app.coroutines.Coroutines
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class LaunchLoopCoroutine(private val activity: LaunchActivity) {
    suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            if (DeviceInfo.isEnabled) {
                Coroutines.io {
                    LaunchNavigateCoroutine(activity = activity).invoke()
                }
                break
            }
            delay(100L)
        }
    }
}
