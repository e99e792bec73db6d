package app.playback2

import com.raldeza.player.function.audio.PlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Rebuilds the session's custom buttons (like, download) and its activity intent for the current
 * song. The Java handlers start it as a coroutine block; the completion they pass is not used.
 */
class SessionUpdateTask(
    private val service: PlaybackService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = NotificationBuilderTask(service)()
}
