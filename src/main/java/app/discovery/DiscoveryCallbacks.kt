package app.discovery

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.permission.PermissionRequest
import com.drake.statelayout.Status
import com.raldeza.player.data.model.CustomPlaylist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The Discover screen's observers; [kind] picks the one:
 * 0: the saved home feed (JSON) changed: parse and show it, then log discovery_show (off the main
 *    thread; showing switches back to it).
 * 1: the stored playlists changed: refresh the recent-playlists row (HomeRecentUpdater).
 * 3: the feed's load state: loading, content or error page of the state layout.
 * 4: the home screen's call back: the notification tip goes once the permission is granted.
 */
class DiscoveryCallbacks(private val fragment: DiscoveryFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> if (value is String && value.isNotEmpty()) {
                fragment.lifecycleScope.launch(Dispatchers.IO) { logDiscoveryShow(value, fragment) }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val playlists = (value as? List<CustomPlaylist>).orEmpty()
                fragment.lifecycleScope.launch { HomeRecentUpdater(fragment, playlists).update() }
            }
            3 -> when (value) {
                Status.LOADING -> fragment.binding.state.showLoading(refresh = false)
                Status.CONTENT -> fragment.binding.state.showContent()
                Status.ERROR -> fragment.binding.state.showError()
                else -> {}
            }
            4 -> if (PermissionRequest.isGranted(fragment.requireContext(), "android.permission.POST_NOTIFICATIONS")) {
                fragment.binding.tipLayout.visibility = View.GONE
            }
        }
    }
}
