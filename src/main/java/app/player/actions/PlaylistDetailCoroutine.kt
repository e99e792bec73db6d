package app.player.actions

import app.data.playlistDao
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.room.MusicDatabase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Run (on IO) when a library playlist is opened: stamps the stored row with the time it was last
 * played/opened, so the playlist lists (newest first) show it at the top. The completion the
 * decompiled callers pass is not used.
 */
class PlaylistDetailCoroutine(
    private val playlist: CustomPlaylist,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = MusicDatabase.playlistDao()
        val stored = dao.getPlaylistById(playlist.id) ?: return
        // Written as a replace: savePlaylist would keep the stored lastPlayTime.
        dao.insertCustomPlaylist(stored.copy(lastPlayTime = System.currentTimeMillis()))
    }
}
