/*
 * Keeps an edit row in step with the player's current song. It turns currentSongView into a flow
 * and gives each value to a SongEditStateCollector for this entity and binding, cancelling the
 * earlier handling when a newer value arrives.
 */
package app.ui.handlers

import androidx.lifecycle.asFlow
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongEditBinding
import app.core.AppContext
import app.playback2.PlayerViewModel as PlayerBase
import kotlinx.coroutines.flow.collectLatest

class SongEditCoroutine(
    private val entity: SongEntity,
    private val binding: ItemSongEditBinding
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The Java block form: the trailing (or leading) completion is not used. */
    constructor(completion: kotlin.coroutines.Continuation<*>?, entity: SongEntity, binding: ItemSongEditBinding) : this(entity, binding)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = run()


    /**
     * The collection does not return on its own, so run lasts until its scope is cancelled.
     */
    suspend fun run() {

(AppContext.player() as PlayerBase).currentSongView.asFlow().collectLatest(SongEditStateCollector(entity, binding)::run)

    }
}
