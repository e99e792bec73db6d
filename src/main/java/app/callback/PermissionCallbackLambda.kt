package app.callback

import android.view.View
import app.discovery.LocalListFragment
import app.local.LocalSongsLiveData
import permission.PermissionCallback

/**
 * The answer of the local list's storage request (READ_MEDIA_AUDIO). Kind 12: once granted, the
 * list's no-permission layout goes and the device songs are read again (with the loading view).
 */
class PermissionCallbackLambda(private val kind: Int, private val target: Any?) : PermissionCallback {
    override fun onStorageAllowed(granted: ArrayList<*>?) {
        if (kind == 12) {
            (target as? LocalListFragment)?.binding?.noPermissionLayout?.visibility = View.GONE
            LocalSongsLiveData.refresh(true)
        }
    }
}
