package app.ui.handlers

import android.view.ViewTreeObserver
import androidx.viewpager2.widget.ViewPager2
import com.raldeza.player.ui.act.SearchActivity

/**
 * One-shot layout listener of the search pager: on its first layout the pager jumps, without
 * animation, to the tab the screen was opened on (SearchActivity.searchType), then the listener
 * removes itself. [kind] 0 is the search pager.
 */
class SearchPageRestoreListener(
    private val pager: ViewPager2,
    private val kind: Int,
    private val activity: SearchActivity,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        pager.setCurrentItem((activity.searchType as Number).toInt(), false)
        pager.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
