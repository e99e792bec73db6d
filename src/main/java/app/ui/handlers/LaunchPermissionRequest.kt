/*
 * After a 950 ms pause, marks the launch screen as requesting and asks for the notification
 * permission. The callback is built from the activity and a listener. It then records in
 * preferences that the first request has happened.
 */
package app.ui.handlers

import android.os.Build
import androidx.lifecycle.lifecycleScope
import app.cache.DispatchLambda
import app.core.AppContext
import app.home.AppPrefs.instance as AppPrefs
import app.notification.TipDelayLauncher
import app.ui.handlers.PermissionResultCallback as PermissionCallback
import com.raldeza.player.ui.act.LaunchActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.hjq.permissions.XXPermissions.with as PermissionRequest

internal suspend fun LaunchPermissionRequest(activity: LaunchActivity) {
    delay(950)
    activity.requestState = SelectionObserver.Requesting
    val permissionListener =
        DispatchLambda(4, activity)
    val permissionCallback = PermissionRequest(activity).apply {
        permission("android.permission.POST_NOTIFICATIONS")
        request(
            PermissionCallback(
                21,
                permissionListener,
                activity
            )
        )
    }
    // Below Android 13 the notification permission has no runtime prompt, so the tip is launched
    // at once in a coroutine that is not awaited.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
        activity.lifecycleScope.launch {
            AppContext.showTip = true
            TipDelayLauncher(activity).invoke(this)
        }
    AppPrefs.isFirstRequest = true
}
