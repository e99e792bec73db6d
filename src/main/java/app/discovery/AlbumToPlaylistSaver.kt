/*
 * Turns an album model into a saved custom playlist. It reuses the model's id and title, flags
 * each song as new, and saves the playlist through the DAO. It then starts the toast coroutine for
 * the fragment.
 */
package app.discovery

import app.coroutines.Coroutines
import app.database.AppDatabaseProvider
import com.raldeza.player.data.model.BigAlbumModel
import com.raldeza.player.data.model.CustomPlaylist

/**
 * 收藏专辑协程: marks all songs as isNew, saves the playlist, then runs ShowToastCoroutine.
 */
class AlbumToPlaylistSaver(
    private val model: BigAlbumModel,
    private val fragment: DiscoveryFragment,
) {
    suspend fun save() {
        val playlistId = model.id
        val playlistTitle = model.title
        val songList = model.list
        val playlist = CustomPlaylist(
            playlistId,
            playlistTitle,
            songList.map { songEntity ->
                songEntity.apply { isNew = true }
            },
            "playlist",
        )
        AppDatabaseProvider.dao().savePlaylist(playlist)
        Coroutines.execute { ShowToastCoroutine(fragment, null).invokeSuspend(Unit) }
    }
}
