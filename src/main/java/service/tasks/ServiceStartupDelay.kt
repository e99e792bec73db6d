/*
 * Runs the restart polling for at most 8.5 seconds. If time runs out before the polling restarts
 * the service, it restarts it anyway.
 */
package service.tasks

import app.flow.ServiceRestarter
import com.raldeza.player.function.service.FcmService
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal suspend fun ServiceStartupDelay(service: FcmService) {
    try {
        withTimeout(8500) {
            ServiceRetryJob(service)
        }
    } catch (e: TimeoutCancellationException) {
        ServiceRestarter.restart(service.applicationContext)
    }
}
