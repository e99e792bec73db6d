package app.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup

/** List helpers in call form (over BRV's RecyclerView extensions), as the offline screens use them. */
object RecyclerViewExtensions {

    @JvmStatic
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)

    /**
     * A vertical linear list. [defaults] is the defaults mask of the decompiled call
     * (15 = orientation, reverse, scroll and stack-from-end all at their defaults).
     */
    @JvmStatic
    fun applyLayout(rv: RecyclerView, @Suppress("UNUSED_PARAMETER") defaults: Int): RecyclerView = rv.linear()

    /** Sets a BindingAdapter that [block] (a setup lambda of the adapter and the list) configures. */
    @JvmStatic
    fun setup(rv: RecyclerView, block: Function2<BindingAdapter, RecyclerView, *>): BindingAdapter =
        rv.setup { block.invoke(this, it) }

    @JvmStatic
    fun models(rv: RecyclerView): List<Any?>? = rv.models

    @JvmStatic
    fun mutableModels(rv: RecyclerView): ArrayList<Any?> = rv.mutable

    @JvmStatic
    fun adapterOf(rv: RecyclerView): BindingAdapter = rv.bindingAdapter
}
