package app.ui.handlers

import android.app.Activity
import app.core.AppContext
import com.hjq.permissions.OnPermissionCallback

/**
 * Hands the answer of a permission request to [onResult] (a (Boolean) -> Any? function): true when
 * every asked permission was granted, false when any was refused. The answer of the notification
 * request also ends the tip flow (AppContext.showTip, set where the user is sent to the system's
 * notification settings).
 */
class PermissionResultCallback(
    @Suppress("unused") private val kind: Int,
    private val onResult: Any?,
    val activity: Activity,
) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) = report(allGranted)

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) = report(false)

    @Suppress("UNCHECKED_CAST")
    private fun report(granted: Boolean) {
        AppContext.showTip = false
        (onResult as? (Boolean) -> Any?)?.invoke(granted)
    }
}
