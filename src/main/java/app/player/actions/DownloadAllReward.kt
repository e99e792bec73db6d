package app.player.actions

import androidx.fragment.app.FragmentActivity
import app.ad.loader.AdLoader
import app.download.DownloadController
import app.home.AppPrefs
import com.google.android.gms.internal.measurement.X1_2
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.data.model.SongEntity

/**
 * What the download-all gate's reward leads to (DownloadAllAction kind 1, DownloadAllCallback
 * true): the cached full-screen ad shows at the download place, and once it is closed every song
 * of the list goes to the download manager, without the single-download ad. With no ad cached, or
 * the download place's ads off, there is nothing to watch and the songs download at once.
 */
object DownloadAllReward {
    @JvmStatic
    fun downloadAfterAd(activity: FragmentActivity, songs: List<SongEntity>) {
        val download = { songs.forEach { DownloadController.download(it, false, false) } }
        if (X1_2.w("fn") && X1_2.u(AdPlace.dlcp) != null) {
            AdLoader.showAd(activity, AdPlace.dlcp, AdScene.xzcp, AppPrefs.instance.downloadTimes, download)
        } else {
            download()
        }
    }
}
