/*
 * Waits 500 ms, then starts local playback of the list's songs at newPosition, the same steps as
 * SongListDelayedRefresh.
 */
package app.ui.handlers

import com.raldeza.player.data.model.SongList
import app.player.actions.LocalPlayback
import app.core.AppContext
import kotlinx.coroutines.delay

suspend fun SongListDelayedUpdate(
    list: SongList,
    newPosition: Int
) {
    delay(500)
    LocalPlayback.play(
        context = AppContext.getContext(),
        songEntities = list.list,
        position = newPosition,
    )
}
