package app.playback2

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

class PositionTicker(private val controller: PlayerViewModel) {
    suspend operator fun invoke() {
        // Publishes the playback position once a second while playing
        while (true) {
            // Runs until its coroutine is cancelled; while paused, the last published position
            // stays.
            if (controller.player.isPlaying) controller.positionFlow.value = (controller.player as ExoPlayer).currentPosition
            delay(1000)
        }
    }
}
