package app.player.actions

import android.content.Context
import app.core.AppContext
import com.raldeza.player.data.model.SongEntity

/** Plays a list of songs (local or online) from a position, through the app's player. */
object LocalPlayback {
    @Suppress("UNUSED_PARAMETER")
    fun play(context: Context, songEntities: List<SongEntity>, position: Int) {
        AppContext.player().playSongs(position, songEntities, true)
    }
}
