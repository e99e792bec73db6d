package app.ui.handlers

import app.playback2.PlayerViewModel
import com.raldeza.player.data.model.SongEntity

/** Starts playback of a song list through the player view model. */
object PlayerActions {
    /** Replaces the queue with [songs] and plays from [index]. */
    fun play(player: PlayerViewModel, songs: List<SongEntity>, index: Int) {
        player.playSongs(index, songs, true)
    }

    /** Replaces the queue with [songs] and plays from the first song. */
    fun playAll(player: PlayerViewModel, songs: List<SongEntity>) = play(player, songs, 0)
}
