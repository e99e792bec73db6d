/*
 * Shows TipActivity after a short delay, then watches for the notification permission and reopens
 * the calling activity once it is granted. The private suspend function holds the flow, and
 * TipDelayLauncher wraps it as a suspend lambda so it can be passed as a coroutine block.
 */
package app.notification

import android.Manifest
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.raldeza.player.ui.act.TipActivity
import app.core.AppContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import permission.isGranted

private suspend fun tipDelayLauncher(activity: FragmentActivity) {
    delay(1400)
    if (AppContext.showTip) {
        activity.startActivity(Intent(activity, TipActivity::class.java))
        // Polling stops when both flags are false, or withTimeout cancels it with
        // TimeoutCancellationException after 58 s, which is about 129 checks 450 ms apart.
        withTimeout(58000){
            while (AppContext.showTip || TipActivity.tipShown) {
                if (activity.isGranted(Manifest.permission.POST_NOTIFICATIONS)) {
                    val intent = Intent(activity, activity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    activity.startActivity(intent)
                }
                delay(450)
            }
        }
    }
}

/**
 * The tip flow above as a coroutine block, for `launch(block = TipDelayLauncher(activity))` and
 * for Java's `launch(scope, null, null, new TipDelayLauncher(activity, null), 3)`; the completion
 * Java passes is not used.
 */
class TipDelayLauncher(
    private val activity: FragmentActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = tipDelayLauncher(activity)
}
