package app.recycler

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models

/** Shows [list] as the list's rows (replacing the ones shown). */
fun RecyclerView.submit(list: List<Any?>) {
    models = list
}
