package app.ui.handlers

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models

/** Shows [list] in the list's BindingAdapter (BRV models). */
fun RecyclerView.setModels(list: List<Any?>?) {
    models = list
}

/** Shows [list] in the list's BindingAdapter: the same as [setModels]. */
fun RecyclerView.items(list: List<Any?>?) = setModels(list)

/** The models the list's BindingAdapter shows, or null when it has none. */
fun RecyclerView.items(): List<Any?>? = models
