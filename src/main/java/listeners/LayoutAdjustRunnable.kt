package listeners

import android.view.View
import android.view.ViewGroup

/**
 * Kind 4: on the native ad screen with the ad's own layout (fre_asz > 0), once laid out, gives the
 * ad's media container [size] percent of the screen's height ([root]), keeping it inside the room
 * the rest of [center] leaves.
 */
class LayoutAdjustRunnable(
    private val center: View,
    private val root: View,
    private val size: Int,
    private val container: ViewGroup,
    val kind: Int,
) : Runnable {
    override fun run() {
        if (size !in 1..100 || root.height == 0) return
        val room = root.height - (center.height - container.height)
        val height = (root.height * size / 100).coerceAtMost(room.coerceAtLeast(0))
        if (height <= 0) return
        container.layoutParams = container.layoutParams.apply { this.height = height }
    }
}
