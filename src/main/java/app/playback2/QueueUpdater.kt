/*
 * Refills an empty player queue from FetchSongsJob, run on the IO pool, and seeks to the song
 * saved as AppPrefs.lastSong. Afterwards every current-song change is passed to DispatchLambda(8).
 */
package app.playback2

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.BasePlayer
import app.adapter.DispatchLambda
import app.home.AppPrefs
import app.player.actions.DownloadMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QueueUpdater(private val controller: PlayerViewModel) {
    suspend operator fun invoke() {
        val songs = withContext(Dispatchers.IO) {
            FetchSongsJob(controller)()
        }
        // The !! requires songListLive to hold a list already, otherwise this throws; a queue that
        // is already filled is left untouched.
        if (songs.isNotEmpty() &&
            controller.songListLive.value!!.isEmpty()) {
            val mediaItems = songs.map { DownloadMapper.toMediaItem(it) }
            controller.songListLive.postValue(songs)
            (controller.player as ExoPlayer).setMediaItems(mediaItems)

            val anchor = AppPrefs.instance.lastSong
            if (anchor != null) {
                // A saved song that is no longer in the list falls back to index 0.
                val targetIndex = songs.indexOfFirst { it.mediaId == anchor.mediaId }
                    .takeIf { it >= 0 } ?: 0
                (controller.player as BasePlayer).seekTo(targetIndex, 0L)
                controller.currentSongLive.setValue(songs[targetIndex])
            }
        }

        // This observer is registered on every invoke, even when nothing was loaded, and stays
        // until removed.
        controller.currentSongLive.observeForever { song ->
            DispatchLambda(8).invoke(song) // remembers it as AppPrefs.lastSong (firstSong once)
        }
    }
}
