package activity

import app.local.LocalSongsLiveData
import app.permission.PermissionRequest
import com.raldeza.player.ui.act.OfflineActivity

/**
 * OfflineActivity's observers. Kind 0: the device songs changed, so the local list is reloaded
 * (only with audio-read permission). Kind 1: a page entered (true) or left edit mode; while
 * editing, the tabs and page swiping are locked. Kinds 2-4: the song count of the All, Offline
 * and Local page, shown on its tab, e.g. "All (12)".
 */
class OfflineObserver(private val activity: OfflineActivity, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val binding = activity.binding
        when (kind) {
            0 -> if (PermissionRequest.isGranted(activity, "android.permission.READ_MEDIA_AUDIO")) {
                LocalSongsLiveData.refresh(false)
            }
            1 -> {
                val editing = value == true
                binding.viewpager2.isUserInputEnabled = !editing
                binding.tvAll.isEnabled = !editing
                binding.tvOffline.isEnabled = !editing
                binding.tvLocal.isEnabled = !editing
            }
            2 -> binding.tvAll.text = "All (${value ?: 0})"
            3 -> binding.tvOffline.text = "Offline (${value ?: 0})"
            else -> binding.tvLocal.text = "Local (${value ?: 0})"
        }
    }
}
