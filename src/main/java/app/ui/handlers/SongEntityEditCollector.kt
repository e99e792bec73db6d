/*
 * Converts currentSongView LiveData from the player view model to a flow and feeds each value to a
 * SongEditStateCollector, exactly as SongEditCollector does.
 */
package app.ui.handlers

import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongEditBinding
import app.playback2.PlayerViewModel
import app.core.AppContext
import androidx.lifecycle.asFlow

suspend fun SongEntityEditCollector(
    song: SongEntity,
    vb: ItemSongEditBinding
) {
    val ctx = AppContext.player() as PlayerViewModel

    ctx.currentSongView.asFlow().collect(
        SongEditStateCollector(song, vb)
    )
}
