package app.download

import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.room.MusicDatabase
import kotlinx.coroutines.CoroutineScope

/**
 * Runs (on IO) once a download completes: puts the song first in the built-in "offline" (Downloads)
 * playlist, flagged isNew so the offline list marks it with a red dot; an earlier entry of the same
 * song is replaced. The completion Java passes is not used.
 */
class HomeBindAction(
    private val song: SongEntity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = MusicDatabase.db.playlistDao()
        val offline = dao.getPlaylistById("offline") ?: CustomPlaylist("offline", "Downloads")
        val songs = listOf(song.apply { isNew = true }) + offline.songs.filter { it.mediaId != song.mediaId }
        dao.savePlaylist(offline.copy(songs = songs))
    }
}
