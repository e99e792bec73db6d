package app.discovery

import app.data.AppDatabaseProvider
import app.data.LocalSongsLiveData
import app.download.DownloadController
import app.home.AppPrefs
import app.util.Coroutines
import kotlinx.coroutines.delay

class OfflineSongsCleaner(
    private val owner: OfflineAllFragment
) {

    suspend fun clean() {

        // Copied first so the list stays fixed while selection mode is exited.
        val songsToProcess = owner.selectedSongs.toList()

        Coroutines.runOnMain {
            owner.exitSelectionMode()
        }

        // Short pause after leaving selection mode before deletions begin.
        delay(300)

        val downloadedSongs =
            songsToProcess.filter { it.isOffline }

        downloadedSongs.forEach {
            DownloadController.deleteSong(it.mediaId)
        }

        AppDatabaseProvider
            .songListDao()
            .removeSongsFromPlaylist(downloadedSongs)

        // Songs that are not offline are hidden by id in prefs instead of deleted.
        val removedIds =
            songsToProcess
                .filter { !it.isOffline }
                .map { it.mediaId }

        if (removedIds.isNotEmpty()) {

            val hidden =
                AppPrefs.deletedSongIds.toMutableSet()

            hidden.addAll(removedIds)

            AppPrefs.deletedSongIds = hidden

            // Refreshes only when the hidden set changed.
            LocalSongsLiveData.refresh(false)
        }
    }
}
