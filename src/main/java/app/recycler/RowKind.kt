package app.recycler

import com.drake.brv.BindingAdapter

/**
 * A row type of a [bindAdapter] list besides its song rows (e.g. the Library tab's playlist and
 * "New playlist" rows): its model type and layout, its clicks, and how a row of it is filled.
 */
interface RowKind {
    /** The row's layout (its view type in the list). */
    val layout: Int

    /** Adds the row's model type with [layout], and its clicks, to [adapter]. */
    fun register(adapter: BindingAdapter)

    /** Fills a row of this kind from its model. */
    fun bind(row: BindingAdapter.BindingViewHolder)
}
