/*
 * Loads a song list into the player and starts playback at startIndex with the requested shuffle
 * setting. Playback is stopped first. If the queue's mediaIds already equal the new ones in the
 * same order, it only seeks. Otherwise it runs UpdateSongsJob on the IO pool, replaces both the
 * live list and the player's media items, then seeks and starts. Both paths reset the published
 * position and set queueIndex, the retry count, to 0.
 */
package app.playback2

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.BasePlayer
import app.player.actions.DownloadMapper
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.ui.view.PlayerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaySongsTask(
    private val controller: PlayerViewModel,
    private val songs: List<SongEntity>,
    private val startIndex: Int,
    private val shuffle: Boolean
) {
    suspend operator fun invoke() {
        controller.stopPlayback()
        // A null live list gives null here, which never equals newIds, so the full reload runs.
        val currentIds = controller.songListLive.value?.map { it.mediaId }
        val newIds = songs.map { it.mediaId }
        // Same queue already loaded: only jump to the requested item
        if (currentIds == newIds) {
            (controller.player as BasePlayer).seekTo(startIndex, 0L)
            controller.startPlayback()
            controller.positionFlow.value = 0L
            PlayerView.setShuffle(shuffle)
            controller.queueIndex = 0
            return
        }
        withContext(Dispatchers.IO) {
            UpdateSongsJob(controller, songs)()
        }
        controller.songListLive.setValue(songs)
        (controller.player as BasePlayer).clearMediaItems()
        (controller.player as ExoPlayer).setMediaItems(songs.map { DownloadMapper.toMediaItem(it) }, startIndex, 0L)
        (controller.player as BasePlayer).seekTo(startIndex, 0L)
        controller.startPlayback()
        controller.positionFlow.value = 0L
        PlayerView.setShuffle(shuffle)
        controller.queueIndex = 0
    }
}
