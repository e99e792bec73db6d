/*
 * Deletes the songs selected in an offline download fragment. It copies the selection, leaves edit
 * mode, redraws the list and shows a toast, then after a short pause removes each song's download.
 * Last, it drops the songs from the playlist through deleteSongs on the IO dispatcher. The class
 * below offers the same work as a coroutine block.
 */
package app.discovery

import android.widget.Toast
import app.download.DownloadController
import com.raldeza.player.R
import com.raldeza.player.data.model.SongEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun deleteSelectedSongs(fragment: OfflineDownloadFragment) {
    // toList takes a copy before edit mode is left, so later changes to selectedSongs can't change
    // which songs are deleted.
    val songs: List<SongEntity> = fragment.selectedSongs.toList()
    fragment.setEditMode(false)
    fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.deleted), Toast.LENGTH_SHORT).show()
    delay(300)
    songs.forEach {
        DownloadController.downloadManager.removeDownload(it.mediaId)
    }

    // The playlist removal starts only after a removeDownload call has been made for every song,
    // and it runs on Dispatchers.IO.
    withContext(Dispatchers.IO) {
        deleteSongs(songs)
    }
}

/** [deleteSelectedSongs] as a coroutine block (the Java callers' form, with an unused completion). */
class DeleteSelectedSongsCoroutine(private val fragment: OfflineDownloadFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(fragment: OfflineDownloadFragment, completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = deleteSelectedSongs(fragment)
}
