package app.discovery

import app.download.DownloadController
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongBinding

/**
 * 歌曲下载状态监听协程。
 *
 * 收集 DownloadController.downloadsState，交给 SongDownloadProgress 处理。
 */
class SongItemUpdater(
    private val binding: ItemSongBinding,
    private val entity: SongEntity,
) {
    suspend fun update() {
        val downloadsFlow = DownloadController.downloadsState
        val collector = SongDownloadProgress(entity, binding)
        // Every downloadsState emission reaches SongDownloadProgress, which updates this item's
        // binding.
        la.F_2.f(downloadsFlow, collector)
    }
}
