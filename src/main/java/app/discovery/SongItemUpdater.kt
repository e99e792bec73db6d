/*
 * Passes each value of DownloadController.downloadsState to SongDownloadProgress for one song row.
 * collectLatest cancels a handler that is still running when a newer state arrives.
 */
package app.discovery

import app.download.DownloadController
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongBinding
import kotlinx.coroutines.flow.collectLatest

/**
 * 歌曲下载状态监听协程。
 *
 * 收集 DownloadController.downloadsState，交给 SongDownloadProgress 处理。
 */
class SongItemUpdater(
    private val binding: ItemSongBinding,
    private val entity: SongEntity,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The Java block form: the trailing (or leading) completion is not used. */
    constructor(completion: kotlin.coroutines.Continuation<*>?, entity: SongEntity, binding: ItemSongBinding) : this(binding, entity)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = update()

    suspend fun update() {
        val downloadsFlow = DownloadController.downloadsState
        val collector = SongDownloadProgress(entity, binding)
        downloadsFlow.collectLatest(collector as suspend (Any?) -> Unit)
    }
}
