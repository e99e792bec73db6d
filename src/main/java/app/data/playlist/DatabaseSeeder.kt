package app.data.playlist

import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.room.MusicDatabase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block the create callback launches once the database file is new: it adds the two built-in
 * playlists, liked songs ("my_like") and downloads ("offline"), where they are missing.
 * [kind] 2 is the only job; [completion] is the unused decompiled continuation slot.
 */
class DatabaseSeeder(private val kind: Int, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val dao = MusicDatabase.db.playlistDao()
        if (dao.getPlaylist() == null) {
            dao.insertCustomPlaylist(CustomPlaylist("my_like", "Liked Songs"))
        }
        if (dao.getPlaylistById("offline") == null) {
            dao.insertCustomPlaylist(CustomPlaylist("offline", "Downloads"))
        }
        return Unit
    }
}
