package app.discovery

import androidx.media3.exoplayer.offline.Download
import app.download.DownloadController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The Discover screen's load: the home feed is loaded unless it has content within 2 s
 * (HomeFeedState.waitAndRefresh), then, for each state of the downloads, DownloadCountCollector
 * shows the number of active downloads (or the idle icon).
 */
@Suppress("FunctionName")
fun DiscoveryLoadTask(fragment: DiscoveryFragment): suspend CoroutineScope.() -> Unit = {
    app.home.HomeFeedState.waitAndRefresh()
    DownloadController.downloadsState.collectLatest { tasks: Map<String, Download> ->
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> DownloadCountCollector(fragment, null).invoke(tasks, cont) }
    }
}

/** Shows the parsed home feed [list] in the Discover list (DiscoveryListUpdater, on the main thread). */
fun DiscoveryFragment.showDiscoveries(list: List<Any>) {
    app.coroutines.CoroutineLauncher.launch(this, DiscoveryListUpdater(this, ArrayList(list), null))
}
