/*
 * Pipes each downloadsState value into MediaIdFilterHandler; collectLatest drops an unfinished
 * handling when a newer state arrives.
 */
package app.playback2

import app.download.DownloadController
import com.raldeza.player.function.audio.PlaybackService
import kotlinx.coroutines.flow.collectLatest

class ObserveTask(private val service: PlaybackService) {
    suspend operator fun invoke() {
        DownloadController.downloadsState.collectLatest(MediaIdFilterHandler(service))
    }
}
