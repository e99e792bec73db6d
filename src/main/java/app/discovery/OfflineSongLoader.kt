/*
 * Keeps an offline song row in step with the player's current song by collecting that LiveData as
 * a flow and passing each value to OfflineSongHighlight.
 */
package app.discovery

import androidx.lifecycle.asFlow
import app.core.AppContext
import app.playback2.PlayerViewModel
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongOfflineBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class OfflineSongLoader(private val song: SongEntity, private val binding: ItemSongOfflineBinding) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val playerViewModel = AppContext.player() as PlayerViewModel
        // collectLatest cancels an unfinished highlight when a newer value arrives, and the call
        // suspends until the calling scope is cancelled.
        playerViewModel.currentSongView.asFlow().collectLatest(OfflineSongHighlight(song, binding) as suspend (Any?) -> Unit)
    }
}
