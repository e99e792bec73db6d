/*
 * Feeds each LiveData emission of the database's observeAll into CustomPlaylistHandler as a flow;
 * collectLatest cancels an unfinished handler call once newer data arrives.
 */
package app.playback2

import androidx.lifecycle.asFlow
import app.database.AppDatabaseProvider
import com.raldeza.player.function.audio.PlaybackService
import kotlinx.coroutines.flow.collectLatest

class DatabaseInitTask(private val service: PlaybackService) {
    suspend operator fun invoke() {
        AppDatabaseProvider
            .getDatabase()
            .observeAll()
            .asFlow()
            .collectLatest(CustomPlaylistHandler(service))
    }
}
