package app.ui.handlers

import com.raldeza.player.data.model.CustomPlaylist
import app.database.AppDatabaseProvider as DatabaseProvider

/**
 * Saves in list order; an exception stops the remaining saves.
 */
class PlaylistSaveCoroutine(private val list: ArrayList<CustomPlaylist>) {
    /** The same save for any mutable list (copied, so later changes to it are not saved). */
    constructor(list: MutableList<CustomPlaylist>) : this(ArrayList(list))

    suspend operator fun invoke() = run()

    suspend fun run() {
        for (playlist in list) {
            DatabaseProvider.playlistDao().savePlaylist(playlist)
        }
    }
}
