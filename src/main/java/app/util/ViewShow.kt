package app.util

import android.view.View

/** Shows the view (View.VISIBLE). */
fun View.show() {
    visibility = View.VISIBLE
}
