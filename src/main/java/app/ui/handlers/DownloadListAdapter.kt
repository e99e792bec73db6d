package app.ui.handlers

import androidx.media3.exoplayer.offline.Download
import com.drake.brv.BindingAdapter
import com.raldeza.player.databinding.ActivityDownloadBinding
import com.raldeza.player.ui.act.DownloadListActivity

/**
 * The download screen's list: shows the downloads in its BRV list, and its state layout shows the
 * empty state when there are none.
 */
class DownloadListAdapter(private val binding: ActivityDownloadBinding) {
    fun update(list: MutableList<Download?>) {
        (binding.recyclerView.adapter as? BindingAdapter)?.models = list
        if (list.isEmpty()) binding.state.showEmpty() else binding.state.showContent()
    }
}

/** The adapter of the download screen's list. */
val DownloadListActivity.adapter: DownloadListAdapter?
    get() = DownloadListAdapter(binding)
