package app.ui.handlers

import com.raldeza.player.data.model.CustomPlaylist
import app.database.AppDatabaseProvider as DatabaseProvider

/**
 * Saves in list order; an exception stops the remaining saves.
 */
class PlaylistSaveCoroutine(private val list: ArrayList<CustomPlaylist>) {

    suspend fun run() {
        for (playlist in list) {
            DatabaseProvider.playlistDao().savePlaylist(playlist)
        }
    }
}
