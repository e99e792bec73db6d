package app.player.actions

import app.download.DownloadController
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Keeps a song row's download progress in step with DownloadController.downloadsState: every map
 * goes to DownloadProgressUpdate for this row. The completion Java passes is not used.
 */
class SongItemProgressJob(
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val entity: SongEntity,
    private val binding: ItemSongBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val collector = DownloadProgressUpdate(null, entity, binding) as suspend (Any?) -> Unit
        DownloadController.downloadsState.collectLatest(collector)
    }
}
