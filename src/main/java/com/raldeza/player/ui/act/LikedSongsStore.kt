package com.raldeza.player.ui.act

import app.database.AppDatabaseProvider
import com.raldeza.player.data.model.SongEntity

/** Writes to the liked-songs playlist ("my_like"). Call off the main thread. */
object LikedSongsStore {
    /** Removes every copy of the given songs (matched by mediaId) from the liked songs. */
    @JvmStatic
    fun removeSongsFromLiked(songs: List<SongEntity>) {
        val dao = AppDatabaseProvider.playlistRepository()
        val ids = songs.mapTo(HashSet()) { it.mediaId }
        val liked = dao.playlist
        dao.savePlaylist(liked.copy(songs = liked.songs.filterNot { it.mediaId in ids }))
    }
}
