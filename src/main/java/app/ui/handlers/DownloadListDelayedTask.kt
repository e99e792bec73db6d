package app.ui.handlers

import app.download.DownloadController
import app.playlist.ui.DeletePopup
import com.raldeza.player.ui.act.DownloadListActivity
import androidx.media3.exoplayer.offline.Download as DownloadTask
import kotlinx.coroutines.delay

/**
 * Dismiss the popup, then remove a single download after a delay.
 */
class DownloadListDelayedTask(
    private val activity: DownloadListActivity,
    private val task: DownloadTask,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The Java block form: the trailing (or leading) completion is not used. */
    constructor(activity: DownloadListActivity, task: DownloadTask, completion: kotlin.coroutines.Continuation<*>?) : this(activity, task)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = run()


    suspend fun run() {
        (activity.pushId as DeletePopup).dismiss()
        // Removal waits 300 ms after the popup is dismissed; cancelling during the wait skips the
        // removal.
        delay(300L)
        DownloadController.downloadManager.removeDownload(
            task.request.id
        )
    }
}
