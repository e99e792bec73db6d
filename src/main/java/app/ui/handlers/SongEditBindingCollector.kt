/*
 * Passes every downloadsState emission to a SongEditBindingHandler for this song and row binding,
 * suspending while it collects.
 */
package app.ui.handlers

import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemSongEditBinding
import app.download.DownloadController

suspend fun SongEditBindingCollector(
    song: SongEntity,
    vb: ItemSongEditBinding,
) {
    DownloadController.downloadsState.collect(
        SongEditBindingHandler(song, vb)
    )
}
