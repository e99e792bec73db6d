/*
 * Links one song row to the player's current song. The view model's currentSongView LiveData is
 * collected as a Flow, and each value goes to SongHighlight together with the entity and binding.
 * collectLatest drops an unfinished handler when a newer value arrives, and the call suspends
 * until it is cancelled.
 */
package app.discovery

import androidx.lifecycle.asFlow
import app.core.AppContext
import app.playback2.PlayerViewModel
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongBinding
import kotlinx.coroutines.flow.collectLatest

/**
 * 歌曲列表单项绑定协程。
 *
 * 收集当前播放歌曲的变化，交给 SongHighlight 处理。
 */
class SongBinder(
    private val entity: SongEntity,
    private val binding: ItemSongBinding,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The Java block form: the trailing (or leading) completion is not used. */
    constructor(entity: SongEntity, binding: ItemSongBinding, completion: kotlin.coroutines.Continuation<*>?) : this(entity, binding)

    /**
     * The scope argument is ignored; invoking the block only runs bind.
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = bind()

    suspend fun bind() {
        val currentFlow = (AppContext.viewModel() as PlayerViewModel).currentSongView
        val liveData = currentFlow.asFlow()

        val collector = SongHighlight(entity, binding)
        liveData.collectLatest(collector as suspend (Any?) -> Unit)
    }
}
