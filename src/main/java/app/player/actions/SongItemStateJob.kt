package app.player.actions

import androidx.lifecycle.asFlow
import app.core.AppContext
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Keeps a song row's highlight in step with the current song: every current-song value (the held
 * one first) goes to HighlightSongItem for this row. The completion Java passes is not used.
 */
class SongItemStateJob(
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val entity: SongEntity,
    private val binding: ItemSongBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val collector = HighlightSongItem(null, entity, binding) as suspend (Any?) -> Unit
        AppContext.viewModel().currentSongView.asFlow().collectLatest(collector)
    }
}
