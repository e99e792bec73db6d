package app.discovery

import android.content.Intent
import android.view.View
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.raldeza.player.ui.act.ChartArtistActivity
import com.raldeza.player.ui.act.ChartSongActivity

/**
 * The chart header of the Discover screen: kind 0 (the artist cover) opens the artist chart, kind 1
 * (the charts cover) the song chart. Taps within 800 ms of the last accepted one are ignored (the
 * time sits in the view's tag, as in the other Discover buttons).
 */
class ImageClickListener(
    private val view: ImageFilterView,
    private val fragment: DiscoveryFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(clicked: View?) {
        val now = System.currentTimeMillis()
        if (now - ((view.tag as? Long) ?: 0L) <= 800) return
        view.tag = now
        val context = fragment.requireContext()
        val screen = if (kind == 0) ChartArtistActivity::class.java else ChartSongActivity::class.java
        context.startActivity(Intent(context, screen))
    }
}
