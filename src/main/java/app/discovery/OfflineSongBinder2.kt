/*
 * Collects the player view model's current-song LiveData as a Flow and hands each value to
 * OfflineSongHighlight for one offline song row. collectLatest cancels a still-running handler
 * when a newer value arrives. bind suspends until its coroutine is cancelled.
 */
package app.discovery

import androidx.lifecycle.asFlow
import app.core.AppContext
import app.playback2.PlayerViewModel
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongOfflineBinding
import kotlinx.coroutines.flow.collectLatest

/**
 * 离线歌曲列表项绑定协程。
 *
 * 收集当前播放歌曲的变化，交给 OfflineSongHighlight 处理。
 */
class OfflineSongBinder2(
    private val entity: SongEntity,
    private val binding: ItemSongOfflineBinding,
) {
    suspend fun bind() {
        val currentFlow = (AppContext.viewModel() as PlayerViewModel).currentSongView
        val liveData = currentFlow.asFlow()

        val collector = OfflineSongHighlight(entity, binding)
        liveData.collectLatest(collector as suspend (Any?) -> Unit)
    }
}
