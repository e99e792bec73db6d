/*
 * Removes the given songs from the playlist through the app database's DAO; deleteSelectedSongs
 * calls it on the IO dispatcher.
 */
package app.discovery

import app.database.AppDatabaseProvider
import com.raldeza.player.data.model.SongEntity

internal suspend fun deleteSongs(songs: List<SongEntity>) {
    val userDao = AppDatabaseProvider.dao()
    userDao.removeSongsFromPlaylist(songs)
}
