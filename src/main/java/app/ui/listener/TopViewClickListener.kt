package app.ui.listener

import android.view.View
import com.raldeza.player.ui.act.LaunchActivity

/**
 * Click on the splash's top view, which covers the screen: it takes the tap so nothing under it
 * reacts while the splash runs (as Back is locked there too).
 */
class TopViewClickListener(private val kind: Int, private val activity: LaunchActivity) :
    View.OnClickListener {
    override fun onClick(view: View) = Unit
}
