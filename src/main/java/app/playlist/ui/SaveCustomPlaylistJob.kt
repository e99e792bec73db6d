package app.playlist.ui

import app.data.playlistDao
import app.coroutines.Coroutines
import com.raldeza.player.data.room.MusicDatabase

suspend fun saveCustomPlaylistJob(popup: CustomPlaylistPopup) {
    // The delete finishes before dismissal, which then moves to the main thread.
    MusicDatabase.playlistDao().delete(popup.customPlaylist)
    Coroutines.withMain {
        // The delete confirmation closes first, then the playlist's sheet (PlaylistDeleteContinuation).
        CustomPlaylistPopup.getDeletePopOf(popup).dismiss()
        popup.dismiss()
    }
}
