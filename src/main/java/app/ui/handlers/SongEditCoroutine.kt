package app.ui.handlers

import androidx.lifecycle.asFlow
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongEditBinding
import app.AppContext
import app.playback2.PlayerBase
import kotlinx.coroutines.flow.collectLatest

class SongEditCoroutine(
    private val entity: SongEntity,
    private val binding: ItemSongEditBinding
) {

    /**
     * Suspends until cancelled; collectLatest cancels the previous handler whenever a new player
     * state arrives.
     */
    suspend fun run() {

(AppContext.app() as PlayerBase).playerState.asFlow().collectLatest(SongEditStateCollector(entity, binding)::run)

    }
}
