/*
 * Polls every 900 ms while the coroutine is active. Once a restart is reported as needed, it
 * restarts the service through its application context and stops polling.
 */
package service.tasks

import app.flow.ServiceRestarter
import com.raldeza.player.function.service.FcmService
import app.core.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.ServiceRetryJob(service: FcmService) {
    while (isActive) {
        if (AppContext.isRestartNeeded()) {
            ServiceRestarter.restart(service.applicationContext)
            break
        }
        delay(900)
    }
}
