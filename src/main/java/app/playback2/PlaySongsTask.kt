package app.playback2

import E0.J_2
import I.u_2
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
        // A null current list gives null ids, which never equal newIds, so a full reload follows.
        // The same songs in a new order also count as a new queue.
        val currentIds = controller.songListLive.value?.map { it.mediaId }
        val newIds = songs.map { it.mediaId }
        // Same queue already loaded: only jump to the requested item
        if (currentIds == newIds) {
            (controller.player as u_2).l2(0L, startIndex, false)
            controller.startPlayback()
            controller.positionFlow.value = 0L
            PlayerView.setShuffle(shuffle)
            // Resets the counter RetryPlaybackTask uses to cap restarts, so each new start gets
            // fresh retries.
            controller.queueIndex = 0
            return
        }
        withContext(Dispatchers.IO) {
            UpdateSongsJob(controller, songs)()
        }
        controller.songListLive.k(songs)
        (controller.player as u_2).R1()
        (controller.player as J_2).Q(startIndex, songs.map { DownloadMapper.toMediaItem(it) }, 0L)
        (controller.player as u_2).l2(0L, startIndex, false)
        controller.startPlayback()
        controller.positionFlow.value = 0L
        PlayerView.setShuffle(shuffle)
        controller.queueIndex = 0
    }
}
