package app.ui.handlers

import com.raldeza.player.data.model.SongList
import kotlinx.coroutines.delay

/**
 * Play a song list after a short delay.
 */
class SongListPlayDelayedTask(
    private val songList: SongList,
    private val index: Int,
) {

    suspend fun run() {
        // Playback starts 500 ms later; cancelling during the wait means nothing plays.
        delay(500)
        PlayerActions.play(AppContext.player(), songList.list, index)
    }
}
