/*
 * Handles clicks for a PlaylistItemView, and the id chosen at construction picks the action. For
 * id 0 it logs an analytics event named from the host's type, then requests the notification
 * permission through XXPermissions, and below Android 13 also sets a tip flag and launches a
 * delayed tip job. Any other id just closes the host. Both paths debounce by storing the last
 * accepted click time in the view's tag.
 */
package app.playlist.ui

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.adapter.DeviceInfo
import app.ui.handlers.PermissionResultCallback
import app.core.AppContext
import app.notification.TipDelayLauncher
import com.hjq.permissions.XXPermissions
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.launch

class DebouncedClickListener(private val view: View, private val host: PlaylistItemView, private val id: Int) : View.OnClickListener {
    override fun onClick(v:View) {
        when(id) {
            0 -> {
                val current = System.currentTimeMillis()
                // Ignore clicks within 800 ms of the last accepted one
                if (current - (view.tag as? Long ?: 0L) > 800L) {
                    view.tag = current
                    host.apply {
                        val dataComponent = when(type) {
                            1 -> "apop_nclick_song"
                            3 -> "apop_nclick_download"
                            else -> "apop_nclick_album"
                        }
                        try {
                            val eventBundle = Bundle().apply { putString("device", DeviceInfo.deviceName(AppContext.get())) }
                            FirebaseAnalytics.getInstance(AppContext.get()).logEvent(dataComponent, eventBundle)
                            Log.i("logEvent", "$dataComponent   ${eventBundle.toString().replace("Bundle", "")}")
                        } catch (exception: Exception) {
                            Log.e("logEvent", "error: ${exception.message}")
                        }
                        // This cast throws if the host's context is not a FragmentActivity.
                        val activity = context as FragmentActivity
                        val callback = PermissionCallback(0, host)
                        val request = XXPermissions.with(activity)
                        request.permission("android.permission.POST_NOTIFICATIONS")
                        request.request(PermissionResultCallback(21, callback, activity))
                        // Below API 33 the tip flag is set and TipDelayLauncher runs in the
                        // activity's lifecycleScope, which cancels it when the activity is
                        // destroyed.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            AppContext.showTip = true
                            activity.lifecycleScope.launch(block = TipDelayLauncher(activity))
                        }
                    }
                }
            }
            else -> {
                val current = System.currentTimeMillis()
                if (current - (view.tag as? Long ?: 0L) > 800L) {
                    view.tag = current
                    host.close()
                }
            }
        }
    }
}
