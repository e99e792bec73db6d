package app.util

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

/** A vertical list (BRV linear). */
fun RecyclerView.setupLinear(): RecyclerView = linear()

/** A vertical grid of [spanCount] columns (BRV grid). */
fun RecyclerView.setupGrid(spanCount: Int): RecyclerView = grid(spanCount)

/** A gap of [dp] dp after every row but the last (BRV DefaultDecoration). */
fun RecyclerView.addSpacing(dp: Int) {
    if (layoutManager == null) linear() // these lists set no layout manager anywhere else
    addItemDecoration(DefaultDecoration(context).apply { setDivider(dp, true) })
}

/**
 * Sets a BindingAdapter on the list and lets [block] register its item types and clicks (a setup
 * lambda of the adapter and the list, such as SongListCallback(0)).
 */
fun RecyclerView.setOnItemClick(block: Function2<BindingAdapter, RecyclerView, *>): BindingAdapter =
    setup { block.invoke(this, it) }

/** The same as [setOnItemClick]. */
fun RecyclerView.setOnItemClickListener(block: Function2<BindingAdapter, RecyclerView, *>): BindingAdapter =
    setOnItemClick(block)

/**
 * A DefaultDecoration set up field by field: [itemSpacing] is the orientation code
 * (1 horizontal, 2 vertical, 3 grid), [includeEdge] a gap before the first row,
 * [setIncludeOffsets] a gap after the last, [setupForGrid] the gap in dp.
 */
class SpacingDecoration(context: Context) : DefaultDecoration(context) {
    var itemSpacing: Int = 1
        set(value) {
            field = value
            orientation = DividerOrientation.entries[(value - 1).coerceIn(0, 2)]
        }
    var includeEdge: Boolean
        get() = startVisible
        set(value) { startVisible = value }
    var setIncludeOffsets: Boolean
        get() = endVisible
        set(value) { endVisible = value }

    fun setupForGrid(dp: Int) = setDivider(dp, true)
}
