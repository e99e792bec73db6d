package handlers

import android.view.View
import androidx.media3.exoplayer.offline.Download
import app.adapter.DispatchLambda
import app.download.DownloadController
import app.player.actions.DownloadAllAction
import app.player.actions.DownloadMapper
import app.playlist.ui.DeletePopup
import com.drake.brv.BindingAdapter
import com.lxj.xpopup.core.PopupInfo
import com.raldeza.player.R
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.ui.act.DownloadListActivity

/**
 * DownloadListActivity's blocks. Kind 0 sets up the download list (one item_download row per
 * media3 Download; tapping a failed one downloads its song again; its bin deletes it). Kind 1 is
 * the state layout's empty block: with no downloads the pause-all and continue-all buttons are
 * hidden.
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
        adapter.onClick(R.id.ivDelete) {
            val download = getModel<Download>()
            activity.confirmDelete(DownloadMapper.toSong(download).title) { popup ->
                DownloadAllAction(popup, activity, download, 2)
            }
        }
    }
}

/**
 * Shows the download page's delete popup (its pushId) titled [title]; its delete button runs what
 * [removal] gives for the popup: one download's removal (DownloadAllAction kind 2) or all of them
 * ([confirmDeleteAll]).
 */
fun DownloadListActivity.confirmDelete(title: String, removal: (DeletePopup) -> () -> Any?) {
    val popup = pushId as DeletePopup
    popup.showTitle(title)
    popup.setRemoveListener(removal(popup))
    popup.popupInfo = PopupInfo().apply {
        isDismissOnBackPressed = true
        isDismissOnTouchOutside = true
        hasShadowBg = false
        hasBlurBg = false
    }
    popup.show()
}

/** The page's bin: after the delete popup, every download is removed (with its stored audio). */
fun DownloadListActivity.confirmDeleteAll() = confirmDelete("") { popup ->
    {
        popup.dismiss()
        DownloadController.downloadManager.removeAllDownloads()
    }
}
