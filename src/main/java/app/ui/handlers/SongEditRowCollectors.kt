package app.ui.handlers

import androidx.media3.exoplayer.offline.Download
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongEditBinding
import kotlinx.coroutines.flow.FlowCollector

/** Colours a song-edit row each time the player's current song changes (SongEditHighlightCoroutine does the colouring). */
class SongEditStateCollector(
    private val song: SongEntity,
    private val binding: ItemSongEditBinding,
) : FlowCollector<SongEntity?> {
    override suspend fun emit(value: SongEntity?) = run(value)

    suspend fun run(value: SongEntity?) {
        SongEditHighlightCoroutine(null, song, binding).invoke(value, null)
    }
}

/** Redraws a song-edit row's download progress from a downloads map (DownloadProgressCoroutine does the drawing). */
class UpdateItemViewAction(
    private val entity: SongEntity,
    private val binding: ItemSongEditBinding,
) : FlowCollector<Map<String, Download>> {
    override suspend fun emit(value: Map<String, Download>) = invoke(value)

    suspend operator fun invoke(downloads: Map<String, Download>) {
        DownloadProgressCoroutine(null, entity, binding).invoke(downloads, null)
    }
}

/** The same download-progress collector under the names its callers use. */
typealias SongEditBindingHandler = UpdateItemViewAction
typealias SongEditFlowHandler = UpdateItemViewAction
