/*
 * Keeps one offline song row in step with the player by collecting the current song as a flow and
 * running a HighlightCurrentSongCoroutine for this row's entity and binding on each value.
 */
package app.discovery

import androidx.lifecycle.asFlow
import app.playback2.PlayerViewModel
import app.core.AppContext
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongOfflineBinding
import kotlinx.coroutines.flow.collectLatest

class OfflineSongBinder(
    private val entity: SongEntity,
    private val binding: ItemSongOfflineBinding
) {

    /**
     * This suspends until the caller's scope is cancelled. collectLatest cancels an unfinished
     * block when a newer song arrives.
     */
    suspend fun bind() {

        (AppContext.playerViewModel() as PlayerViewModel)
            .currentSongView
            .asFlow()
            .collectLatest(
                HighlightCurrentSongCoroutine(
                    entity,
                    binding
                ) as suspend (Any?) -> Unit
            )
    }
}
