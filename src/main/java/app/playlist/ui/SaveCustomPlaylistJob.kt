package app.playlist.ui

import app.data.playlistDao
import app.util.Coroutines
import com.raldeza.player.data.room.MusicDatabase

suspend fun saveCustomPlaylistJob(popup: CustomPlaylistPopup) {
    // The insert finishes before dismissal, which then moves to the main thread.
    MusicDatabase.playlistDao().insertCustomPlaylist(popup.customPlaylist)
    Coroutines.withMain {
        popup.dismiss()
    }
}
