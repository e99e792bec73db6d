package app.list

import androidx.recyclerview.widget.RecyclerView
import app.util.setOnItemClick
import com.drake.brv.BindingAdapter

/** Sets a BindingAdapter on the list, configured by the setup lambda [block] (adapter, list). */
fun RecyclerView.bindLayout(block: Function2<BindingAdapter, RecyclerView, *>): BindingAdapter =
    setOnItemClick(block)
