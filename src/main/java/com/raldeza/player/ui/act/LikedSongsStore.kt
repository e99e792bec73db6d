package com.raldeza.player.ui.act

import app.coroutines.CoroutineLauncher
import app.database.AppDatabaseProvider
import com.raldeza.player.data.model.SongEntity
import kotlinx.coroutines.Dispatchers

/** Writes to the liked-songs playlist ("my_like"). */
object LikedSongsStore {
    /**
     * Removes every copy of the given songs (matched by mediaId) from the liked songs. The write
     * runs on the IO dispatcher, so it may be called from the main thread.
     */
    @JvmStatic
    fun removeSongsFromLiked(songs: List<SongEntity>) {
        val ids = songs.mapTo(HashSet()) { it.mediaId }
        CoroutineLauncher.launchOn(Dispatchers.IO) {
            val dao = AppDatabaseProvider.playlistRepository()
            val liked = dao.playlist
            dao.savePlaylist(liked.copy(songs = liked.songs.filterNot { it.mediaId in ids }))
        }
    }
}
