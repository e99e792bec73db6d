package observers

import android.app.Application
import android.content.Intent
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.core.AppContext
import com.raldeza.player.ad.NavAdActivity
import com.raldeza.player.ui.act.LaunchActivity
import com.raldeza.player.ui.act.TipActivity
import kotlin.jvm.internal.Ref

/**
 * Follows the whole process going to the background and back. [backgroundAt] holds the elapsed
 * realtime at which the app went to the background (null while it is in front). When the app comes
 * back to the front over one of its screens after at least the hot-start interval
 * (AppContext.interval seconds, the ho_open ad source's ht_itv_nmb), a hot start runs: the splash
 * opens with "toPrevious" = true, which shows the open ad and closes, leaving the user on the
 * screen they were on.
 */
class AppLifecycleObserver(
    private val backgroundAt: Ref.ObjectRef<Long?>,
    private val app: Application,
) : DefaultLifecycleObserver {

    override fun onStop(owner: LifecycleOwner) {
        backgroundAt.element = SystemClock.elapsedRealtime()
    }

    override fun onStart(owner: LifecycleOwner) {
        val wentAway = backgroundAt.element ?: return
        backgroundAt.element = null
        if (SystemClock.elapsedRealtime() - wentAway < AppContext.interval * 1000L) return
        val current = AppContext.currentActivity ?: return
        // No hot start over the splash, an ad, or while the notification tip flow runs (the user
        // was sent to the system settings).
        if (current is LaunchActivity || current is NavAdActivity || current is TipActivity) return
        if (AppContext.showTip || TipActivity.tipShown) return
        android.util.Log.i("hot_start", "back after ${SystemClock.elapsedRealtime() - wentAway} ms")
        app.startActivity(
            Intent(app, LaunchActivity::class.java)
                .putExtra("toPrevious", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
