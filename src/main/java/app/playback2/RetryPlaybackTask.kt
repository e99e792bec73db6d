/*
 * Waits ten seconds and, if the player is still buffering, stops and resets it, counting the
 * attempt in queueIndex, which PlaySongsTask sets back to 0.
 */
package app.playback2

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.Player
import kotlinx.coroutines.delay

class RetryPlaybackTask(private val controller: PlayerViewModel) {
    suspend operator fun invoke() {
        delay(10000)
        // Still buffering after the wait: restart playback, at most twice
        if ((controller.player as ExoPlayer).playbackState == Player.STATE_BUFFERING &&
            controller.queueIndex < 2) {
            controller.stopPlayback()
            controller.stopAndReset()
            controller.queueIndex++
        }
    }
}
