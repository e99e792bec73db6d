package favorites

import app.database.AppDatabaseProvider
import com.raldeza.player.data.model.SongEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The player's like button: puts [song] first in the liked songs ("my_like"); when it is already
 * liked and [toggle] is set, it takes it out instead.
 */
class LikeSongTask(private val song: SongEntity, private val toggle: Boolean) : suspend (CoroutineScope) -> Unit {
    /** The Java block form: the trailing completion is not used. */
    constructor(song: SongEntity, toggle: Boolean, completion: Continuation<*>?) : this(song, toggle)

    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.IO) {
        val repository = AppDatabaseProvider.playlistRepository()
        val liked = repository.playlist
        val isLiked = liked.songs.any { it.mediaId == song.mediaId }
        val songs = when {
            isLiked && toggle -> liked.songs.filter { it.mediaId != song.mediaId }
            isLiked -> liked.songs
            else -> listOf(song) + liked.songs
        }
        repository.savePlaylist(liked.copy(songs = songs))
    }
}
