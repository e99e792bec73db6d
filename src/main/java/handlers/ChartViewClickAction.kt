package handlers

import android.app.Activity
import android.content.Intent
import android.view.View
import com.raldeza.player.ui.act.SearchActivity

/**
 * The back and search icons of a list screen's toolbar: kind 0 goes back, any other kind opens
 * SearchActivity. Taps within 800 ms of the last accepted one on the same view are dropped.
 */
class ChartViewClickAction(
    private val view: View,
    private val activity: Activity,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        val last = view.tag as? Long ?: 0L
        if (now - last <= 800) return
        view.tag = now
        if (kind == 0) {
            activity.onBackPressed()
        } else {
            activity.startActivity(Intent(activity, SearchActivity::class.java))
        }
    }
}
