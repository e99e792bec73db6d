// Stand-in for drake BRV's DefaultDecoration (com.drake.brv): an item decoration that leaves a
// divider gap between rows (and around them when start / end are visible) for linear and grid
// lists. Written from this app's callers; no code from the real library.
package com.drake.brv

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation

open class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /** GRID spaces the cells of a grid; otherwise the gaps follow the list's direction. */
    var orientation: DividerOrientation = DividerOrientation.HORIZONTAL

    /** A gap before the first row (and the first column in a grid). */
    var startVisible: Boolean = false

    /** A gap after the last row (and the last column in a grid). */
    var endVisible: Boolean = false

    /** The divider width in px. */
    var size: Int = 1
        private set

    /** Sets the divider width, in dp when [dp] is true, else in px. */
    @JvmOverloads
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density + 0.5f).toInt() else width
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val lm = parent.layoutManager
        if (orientation == DividerOrientation.GRID && lm is GridLayoutManager) {
            val span = lm.spanCount
            val column = lm.spanSizeLookup.getSpanIndex(position, span)
            val row = lm.spanSizeLookup.getSpanGroupIndex(position, span)
            val lastRow = lm.spanSizeLookup.getSpanGroupIndex(count - 1, span)
            // Each column gives up the same share of width, so the cells stay equal.
            if (startVisible || endVisible) {
                outRect.left = size - column * size / span
                outRect.right = (column + 1) * size / span
            } else {
                outRect.left = column * size / span
                outRect.right = size - (column + 1) * size / span
            }
            outRect.top = if (row == 0) (if (startVisible) size else 0) else 0
            outRect.bottom = if (row == lastRow) (if (endVisible) size else 0) else size
            return
        }
        // A linear list gets its gaps along its own scroll direction.
        val vertical = (lm as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL
        val before = if (position == 0 && startVisible) size else 0
        val after = if (position == count - 1) (if (endVisible) size else 0) else size
        if (vertical) {
            outRect.top = before; outRect.bottom = after
        } else {
            outRect.left = before; outRect.right = after
        }
    }
}
