package app.ui.handlers

import app.ad.loader.AdLoader
import com.raldeza.player.ui.act.LaunchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app is ready and the remote config is in: start loading the splash's open ad, so it can be
 * shown when the progress bar ends (LaunchActivity.logStartAndNavigate).
 */
class LaunchNavigateCoroutine(private val activity: LaunchActivity) {
    suspend fun invoke() = withContext(Dispatchers.Main) {
        if (!activity.isFinishing) AdLoader.loadAd(activity.adPlace.value, activity.adScene.value)
    }
}
