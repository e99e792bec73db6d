/*
 * Keeps the discovery screen's offline label in step with the download state, mapping each state
 * to loading text, error text, the item count or a default string.
 */
package app.discovery

import app.download.DownloadController
import com.raldeza.player.R
import kotlinx.coroutines.flow.collectLatest

internal suspend fun loadOfflineSongs(fragment: DiscoveryFragment) {
    // collectLatest suspends while the flow emits, and a newer state cancels the handling of an
    // older one.
    DownloadController.downloadsState.collectLatest { state ->
        fragment.updateOfflineCount(when (state) {
            is DownloadState.Loading -> "Loading..."
            is DownloadState.Error -> "Error!"
            is DownloadState.Success -> state.list.size.toString()
            else -> fragment.getString(R.string.view_offline_songs)
        })
    }
}
