package activity

import android.view.View
import com.raldeza.player.ui.act.OfflineActivity

/** A tab of the offline screen: shows page [page] (0 All, 1 Offline, 2 Local). */
class OfflineClickListener(
    private val view: View,
    private val activity: OfflineActivity,
    private val page: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.viewpager2.currentItem = page
    }
}
