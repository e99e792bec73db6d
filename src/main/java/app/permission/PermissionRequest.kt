package app.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * Runtime-permission checks and requests. PermissionUtils and the other PermissionRequest names
 * point here. The static side checks and asks; an instance is one request built the way the Java
 * click handlers build it: `PermissionRequest(activity)`, `addPermission(p)`, then
 * `setCallback(cb)`, which sends the request (XXPermissions) with cb receiving the answer.
 */
class PermissionRequest(private val context: Context?) {
    private val permissions = ArrayList<String>()

    fun addPermission(permission: String): PermissionRequest {
        permissions.add(permission)
        return this
    }

    fun setCallback(callback: OnPermissionCallback) {
        val ctx = context ?: return
        XXPermissions.with(ctx).permission(permissions).request(callback)
    }

    companion object {
        const val REQUEST_CODE = 1001

        @JvmStatic
        fun isGranted(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        @JvmStatic
        fun hasPermission(context: Context, permission: String) = isGranted(context, permission)

        /** Asks for [permission] from a fragment or an activity; the host receives the result. */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun request(host: Any, permission: String) {
            when (host) {
                is Fragment -> host.requestPermissions(arrayOf(permission), REQUEST_CODE)
                is Activity -> ActivityCompat.requestPermissions(host, arrayOf(permission), REQUEST_CODE)
            }
        }
    }
}
