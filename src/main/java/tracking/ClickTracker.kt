package tracking

import android.view.View
import app.util.LogUtils

/**
 * The click-debounce stamp of the ClickHandler branches that use this name: the accepted click
 * time goes into the view's tag (see LogUtils.recordClick), which the next click compares with.
 */
object ClickTracker {
    @JvmStatic
    fun trackClick(time: Long, view: View, clicked: View?) = LogUtils.recordClick(time, view, clicked)
}
