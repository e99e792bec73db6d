package app.task

import com.drake.brv.BindingAdapter

/**
 * A Runnable posted to a list. Kind 23: after rows were inserted into [target] (a BindingAdapter),
 * its list redraws the item decorations so the dividers follow the new positions.
 */
class TaskRunnable(private val kind: Int, private val target: Any?) : Runnable {
    override fun run() {
        if (kind == 23) (target as? BindingAdapter)?.rv?.invalidateItemDecorations()
    }
}
