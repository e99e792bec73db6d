/*
 * Feeds each current-song value from the view model's LiveData into SongEntityHandler;
 * collectLatest abandons an unfinished handling once a newer song arrives.
 */
package app.playback2

import androidx.lifecycle.asFlow
import app.core.AppContext
import com.raldeza.player.function.audio.PlaybackService
import kotlinx.coroutines.flow.collectLatest

class ServiceStartTask(private val service: PlaybackService) {
    suspend operator fun invoke() {
        val currentSongFlow = AppContext.viewModel.currentSongView.asFlow()
        currentSongFlow.collectLatest(SongEntityHandler(service))
    }
}
