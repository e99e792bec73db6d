/*
 * Keeps a song row's highlight in sync with the player's current song.
 */
package app.discovery

import androidx.lifecycle.asFlow
import app.core.AppContext
import app.playback2.PlayerViewModel
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongBinding
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels the previous SongHighlightCoroutine on each new currentSongView value. The
 * call suspends until the calling scope is cancelled.
 */
suspend fun ItemSongBinding.bindSong(entity: SongEntity) {
    // 监听当前歌曲变化
    (AppContext.viewModel() as PlayerViewModel).currentSongView.asFlow()
        .collectLatest(SongHighlightCoroutine(entity, this) as suspend (Any?) -> Unit)
}
