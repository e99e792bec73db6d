package app.discovery

import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A song row's highlight block: follows the current song and colours the row of [entity] while it
 * plays (bindSong). The leading completion is the decompiled one (unused).
 */
class SongBindContinuation(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val entity: SongEntity,
    private val binding: ItemSongBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = binding.bindSong(entity)
}
