/*
 * Requests the notification permission, shows TipActivity on top, then polls until the tip is
 * gone, reopening the calling activity whenever the permission is granted. Unlike the delayed
 * launcher, it starts TipActivity without checking AppContext.showTip.
 */
package app.notification

import android.Manifest
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.raldeza.player.ui.act.TipActivity
import app.core.AppContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import listener.CountUpDownLatch
import com.hjq.permissions.XXPermissions
import permission.isGranted

private suspend fun tipLauncher(activity: FragmentActivity, callback: (Boolean) -> Unit) {
    val latch = CountUpDownLatch(10, callback)
    val neededPermissions = XXPermissions.getDenied(activity, Manifest.permission.POST_NOTIFICATIONS)
    // An empty denied list means nothing is left to request, so the permission settings page is
    // opened instead; otherwise the latch receives the request result and carries the callback.
    if (neededPermissions.isEmpty()) {
        XXPermissions.startPermissionActivity(activity, Manifest.permission.POST_NOTIFICATIONS)
    } else {
        XXPermissions.with(activity).permission(neededPermissions).request(latch)
    }
    delay(950)
    activity.startActivity(Intent(activity, TipActivity::class.java))
    withTimeout(58000) {
        while (AppContext.showTip || TipActivity.tipShown) {
            if (activity.isGranted(Manifest.permission.POST_NOTIFICATIONS)) {
                //通知权限已授予后,重新启动当前activity
                val intent = Intent(activity, activity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                activity.startActivity(intent)
            }
            delay(450)
        }
    }
}
