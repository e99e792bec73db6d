package app.ui.handlers

import app.core.AppContext
import com.raldeza.player.data.model.SongList
import kotlinx.coroutines.delay

/**
 * Play a song list after a short delay.
 */
class SongListPlayDelayedTask(
    private val songList: SongList,
    private val index: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The Java block form: the trailing (or leading) completion is not used. */
    constructor(songList: SongList, index: Int, completion: kotlin.coroutines.Continuation<*>?) : this(songList, index)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = run()


    suspend fun run() {
        // Playback starts 500 ms later; cancelling during the wait means nothing plays.
        delay(500)
        PlayerActions.play(AppContext.player(), songList.list, index)
    }
}
