/*
 * Removes the activity's selected songs from its playlist. It runs playlistCleanupBlock through
 * withIo, waits 300 ms, then saves a playlist copy without songs whose mediaId matches a selected
 * one.
 */
package app.ui.handlers

import com.raldeza.player.ui.act.CustomPlaylistDetailActivity
import app.data.playlist.playlistRepository
import app.coroutines.Coroutines.withIo as runIO
import kotlinx.coroutines.delay

suspend fun CustomPlaylistSongRemover(
    activity: CustomPlaylistDetailActivity
) {
    // A snapshot, so the filter uses the selection as it stood before cleanup ran.
    val selected = activity.selectedSongs.toList()

    // 1) Playlist cleanup
    runIO {
        playlistCleanupBlock(activity)
    }

    // 2) List update
    delay(300)

    val updatedSongs = activity.playlist.songs.filter { song ->
        selected.none { it.mediaId == song.mediaId }
    }

    playlistRepository.savePlaylist(
        activity.playlist.copy(songs = updatedSongs)
    )
}
