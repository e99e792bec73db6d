/*
 * Removes the fragment's selected songs. Downloaded ones have their files deleted and are removed
 * from playlists, while the others are added to a saved set of hidden ids and the local list is
 * refreshed. The selection is copied before selection mode is left on the main thread.
 */
package app.discovery

import app.database.AppDatabaseProvider
import app.local.LocalSongsLiveData
import app.download.DownloadController
import app.home.AppPrefs.instance as AppPrefs
import app.coroutines.Coroutines
import kotlinx.coroutines.delay

class OfflineSongsCleaner(
    private val owner: OfflineAllFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The Java block form: the trailing (or leading) completion is not used. */
    constructor(owner: OfflineAllFragment, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = clean()


    suspend fun clean() {

        // The copy keeps the list fixed while selection mode is left below.
        val songsToProcess = owner.selectedSongs.toList()

        Coroutines.runOnMain {
            owner.exitSelectionMode()
        }

        delay(300)

        val downloadedSongs =
            songsToProcess.filter { it.isOffline }

        downloadedSongs.forEach {
            DownloadController.deleteSong(it.mediaId)
        }

        AppDatabaseProvider
            .songListDao()
            .removeSongsFromPlaylist(downloadedSongs)

        val removedIds =
            songsToProcess
                .filter { !it.isOffline }
                .map { it.mediaId }

        // For example, with three selected songs of which two are offline, two files are deleted
        // and one id is hidden. With nothing to hide, the prefs and the list stay as they are.
        if (removedIds.isNotEmpty()) {

            val hidden =
                AppPrefs.deletedSongIds.toMutableSet()

            hidden.addAll(removedIds)

            // The whole set is assigned back so the property's setter runs. Changing the returned
            // set in place would not do that.
            AppPrefs.deletedSongIds = hidden

            LocalSongsLiveData.refresh(false)
        }
    }
}
