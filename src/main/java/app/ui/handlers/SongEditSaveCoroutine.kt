/*
 * Keeps one song-edit row in step with downloads by collecting the download controller's state and
 * redrawing the row from each new value.
 */
package app.ui.handlers

import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongEditBinding
import app.download.DownloadController
import kotlinx.coroutines.flow.collectLatest

class SongEditSaveCoroutine(
    private val entity: SongEntity,
    private val binding: ItemSongEditBinding
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The Java block form: the trailing (or leading) completion is not used. */
    constructor(completion: kotlin.coroutines.Continuation<*>?, entity: SongEntity, binding: ItemSongEditBinding) : this(entity, binding)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend fun invoke() {
        // Does not return while the flow keeps emitting, and collectLatest cancels an update that
        // is still running when a newer state arrives.
        DownloadController.downloadsState.collectLatest { downloads ->
            UpdateItemViewAction(entity = entity, binding = binding).invoke(downloads)
        }
    }
}
