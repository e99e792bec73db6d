package listener

import com.hjq.permissions.OnPermissionCallback

/**
 * A permission-request callback that answers [callback] once with whether every asked permission
 * was granted (false when any was refused). [requestCode] tells the requests apart in the log.
 */
class CountUpDownLatch(private val requestCode: Int, private val callback: (Boolean) -> Unit) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        if (allGranted) callback(true)
    }

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        android.util.Log.i("permission", "request $requestCode denied: $permissions")
        callback(false)
    }
}
