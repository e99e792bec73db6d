/*
 * Refreshes the liked songs on the IO dispatcher, waits briefly, then removes the songs that were
 * selected in the liked list from the stored playlist. The result is saved under my_like.
 */
package app.ui.handlers

import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.ui.act.LikedListActivity
import app.coroutines.Coroutines
import kotlinx.coroutines.delay
import app.data.playlist.PlaylistRepository
import app.database.AppDatabaseProvider

internal suspend fun LikedSongsSync(activity: LikedListActivity) {
    // Copied first, so the removal uses the selection as it was before the refresh.
    val firstList = activity.selectedSongs.toList();
    Coroutines.withIo {
        refreshLikedSongs(activity)
    }
    delay(300)
    val repository: PlaylistRepository = AppDatabaseProvider.playlistRepository()
    val curSongs: MutableList<SongEntity> =
        repository.playlist.songs.toMutableList()
    val firstSize: Int = curSongs.lastIndex
    var i = 0
    // For example, with songs A,B,C,D and B and D selected, A stays at 0 and C moves to 1. That
    // leaves i at 2, and the tail is cut, giving A,C.
    if (firstSize >= 0) {
        // keep only the songs that are not in the first list, compacting in place
        for (index in 0..firstSize) {
            val entity = curSongs[index]
            if (firstList.none { it.mediaId == entity.mediaId }) {
                if (i != index) {
                    curSongs[i] = entity
                }
                i++
            }
        }
    }
    // An empty playlist skips the loop and leaves i at 0, so nothing is cleared.
    if (i < curSongs.size) {
        curSongs.subList(i, curSongs.size).clear()
    }
    repository.savePlaylist(
        CustomPlaylist(
        "my_like",
        songs = curSongs
    )
    )
}
