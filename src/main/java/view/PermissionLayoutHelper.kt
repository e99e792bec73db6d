package view

import android.view.View

/** Shows a screen's "turn on notifications" banner. */
object PermissionLayoutHelper {
    @JvmStatic
    fun show(layout: View) {
        layout.visibility = View.VISIBLE
    }
}
