package handlers

import android.view.View
import app.download.DownloadController
import com.raldeza.player.ui.act.DownloadListActivity

/** The download screen's buttons: kind 0 pauses every download, any other kind resumes them. */
class DownloadClickListener(
    private val view: View,
    private val activity: DownloadListActivity,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (kind == 0) DownloadController.downloadManager.pauseDownloads()
        else DownloadController.downloadManager.resumeDownloads()
    }
}
