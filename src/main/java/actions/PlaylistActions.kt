package actions

import app.data.playlist.PlaylistRepository
import app.database.AppDatabaseProvider
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.SongEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Playlist reads and writes run on the IO dispatcher (Room refuses the main thread). */
object PlaylistActions {
    /** The stored playlists of [type] (all when null), newest played first. */
    @JvmStatic
    suspend fun queryPlaylists(dao: PlaylistRepository?, type: String?): List<CustomPlaylist> =
        withContext(Dispatchers.IO) {
            (dao ?: AppDatabaseProvider.playlistDao()).getAllPlaylists().filter { type == null || it.type == type }
        }

    /**
     * Writes [song] over its copy (same mediaId) in every stored playlist that holds it; returns
     * the ids of the playlists changed.
     */
    @JvmStatic
    suspend fun updateSongPlaylists(dao: PlaylistRepository?, song: SongEntity?): Set<String> =
        withContext(Dispatchers.IO) {
            val repo = dao ?: AppDatabaseProvider.playlistDao()
            val changed = LinkedHashSet<String>()
            if (song == null) return@withContext changed
            for (playlist in repo.getAllPlaylists()) {
                if (playlist.songs.none { it.mediaId == song.mediaId }) continue
                repo.savePlaylist(playlist.copy(songs = playlist.songs.map { if (it.mediaId == song.mediaId) song else it }))
                changed += playlist.id
            }
            changed
        }
}
