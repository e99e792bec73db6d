/*
 * Puts songs at the front of the current queue, first dropping any copy already there, and hands
 * the merged list to playSongs from index 0.
 */
package app.playback2

import com.raldeza.player.data.model.SongEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaylistMerger(
    private val controller: PlayerViewModel,
    private val songs: List<SongEntity>
) {
    suspend operator fun invoke() {
        val currentList = withContext(Dispatchers.IO) {
            FetchSongsTransformJob(controller)()
        }
        // Only the first match per song is removed; for example, queue [A,B,C] with songs [C,D]
        // becomes [C,D,A,B].
        songs.forEach { song -> currentList.indexOfFirst { it.mediaId == song.mediaId }.let { if (it != -1) currentList.removeAt(it) } }
        currentList.addAll(0, songs)
        controller.playSongs(0, currentList, /* playWhenReady = */ false)
    }
}
