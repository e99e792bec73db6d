package handlers

import android.view.View
import androidx.media3.exoplayer.offline.Download
import app.adapter.DispatchLambda
import app.download.DownloadController
import app.player.actions.DownloadMapper
import com.drake.brv.BindingAdapter
import com.raldeza.player.R
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.ui.act.DownloadListActivity

/**
 * DownloadListActivity's blocks. Kind 0 sets up the download list (one item_download row per
 * media3 Download; tapping a failed one downloads its song again). Kind 1 is the state layout's
 * empty block: with no downloads the pause-all and continue-all buttons are hidden.
 */
class DownloadListAction(private val activity: DownloadListActivity, private val kind: Int) :
    Function2<Any?, Any?, Unit> {

    override fun invoke(receiver: Any?, arg: Any?) {
        if (kind != 0) {
            activity.binding.pauseView.visibility = View.GONE
            activity.binding.continueView.visibility = View.GONE
            return
        }
        val adapter = receiver as BindingAdapter
        adapter.addType<Download>(R.layout.item_download)
        adapter.onBind {
            activity.binding.pauseView.visibility = View.VISIBLE
            activity.binding.continueView.visibility = View.VISIBLE
            DispatchLambda(18).invoke(this)
        }
        adapter.onClick(R.id.itemDownload) {
            val download = getModel<Download>()
            if (download.state != Download.STATE_FAILED) return@onClick
            val mediaId = DownloadMapper.toSong(download).mediaId
            val song = DownloadController.failedSongs.firstOrNull { (it as SongEntity).mediaId == mediaId }
            if (song != null) DownloadController.startDownload(song as SongEntity, false, false)
        }
    }
}
