package app.ui.handlers

import app.download.DownloadController
import com.raldeza.player.ui.act.DownloadListActivity
import kotlinx.coroutines.flow.collectLatest
import androidx.media3.exoplayer.offline.Download

/**
 * Fill the download list adapter from [DownloadController.downloadsState].
 */
class DownloadListLoader(private val activity: DownloadListActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The Java block form: the trailing (or leading) completion is not used. */
    constructor(activity: DownloadListActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = load()


    suspend fun load() {
        val flow = DownloadController.downloadsState
        // The adapter is read once before collecting, so a later replacement isn't seen; if it is
        // null, every emission does nothing.
        val adapter: DownloadListAdapter? = activity.adapter
        // Suspends until the flow completes or the caller is cancelled.
        flow.collectLatest { downloads -> val list: MutableList<Download?> = downloads.values.toMutableList()
            adapter?.update(list)
        }
    }
}
