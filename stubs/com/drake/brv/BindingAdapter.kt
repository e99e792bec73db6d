// Stand-in for drake BRV's BindingAdapter (com.drake.brv), which no registry here serves.
// A small working replacement written from this app's callers; no code from the real library.
// It maps each model's class to an item layout (typePool / interfacePool), inflates the layout,
// binds through onCreate / onBind (the row reaches its ViewBinding through getBinding), dispatches
// clicks by view id and keeps the models list (with header and footer rows around it).
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.item.ItemStableId
import kotlin.reflect.KClass

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** The list this adapter is attached to. */
    @JvmField
    var rv: RecyclerView? = null

    /** Concrete model classes and the block that gives the layout of a row (model, position). */
    val typePool: MutableMap<KClass<*>, Any.(Int) -> Int> = LinkedHashMap()

    /** Interface types: a model that is an instance of the key uses the block. */
    val interfacePool: MutableMap<KClass<*>, Any.(Int) -> Int> = LinkedHashMap()

    /** The row blocks may return a value (Java lambdas return Unit.INSTANCE); it is ignored. */
    @JvmField
    var onCreate: (BindingViewHolder.(viewType: Int) -> Any?)? = null

    @JvmField
    var onBind: (BindingViewHolder.() -> Any?)? = null

    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private val longClickListeners = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()

    /** Rows shown above the models; a header is a model too (it needs a registered type). */
    var headers: MutableList<Any?> = ArrayList()
        set(value) {
            field = if (value is ArrayList) value else ArrayList(value)
            notifyDataSetChanged()
        }

    val headerCount: Int get() = headers.size

    /** Rows shown below the models (kept when the models are replaced); a footer is a model too. */
    var footers: MutableList<Any?> = ArrayList()
        set(value) {
            field = if (value is ArrayList) value else ArrayList(value)
            notifyDataSetChanged()
        }

    val footerCount: Int get() = footers.size

    /** Adds a footer row at [index] of the footers (at the end when index is -1). */
    @JvmOverloads
    fun addFooter(model: Any?, index: Int = -1, animation: Boolean = false) {
        val at = if (index < 0 || index > footers.size) footers.size else index
        footers.add(at, model)
        if (animation) notifyItemInserted(headerCount + modelCount + at) else notifyDataSetChanged()
    }

    private var _data: MutableList<Any?>? = null

    /** The models; setting them replaces the list and redraws it. */
    var models: List<Any?>?
        get() = _data
        set(value) {
            _data = when (value) {
                null -> null
                is ArrayList -> value
                else -> ArrayList(value)
            }
            notifyDataSetChanged()
        }

    /** The models as a list that can be changed in place (created empty when there is none). */
    val mutable: ArrayList<Any?>
        get() {
            val data = _data
            if (data is ArrayList) return data
            val list = if (data == null) ArrayList<Any?>() else ArrayList(data)
            _data = list
            return list
        }

    val modelCount: Int get() = _data?.size ?: 0

    /** Model indexes of checked rows; addModels shifts those after the insert point. */
    val checkedPosition: MutableList<Int> = ArrayList()

    /**
     * Prepares models before they are added. Rows here are flat (no expandable groups), so the
     * list is returned as it is.
     */
    fun flat(list: MutableList<Any?>): MutableList<Any?> = list

    inline fun <reified M> addType(@androidx.annotation.LayoutRes layout: Int) {
        addType<M> { layout }
    }

    inline fun <reified M> addType(noinline block: Any.(Int) -> Int) {
        if (M::class.java.isInterface) interfacePool[M::class] = block else typePool[M::class] = block
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Any?) {
        onCreate = block
    }

    fun onBind(block: BindingViewHolder.() -> Any?) {
        onBind = block
    }

    /** Runs [block] when the view with this id inside a row (or the row itself) is clicked. */
    fun onClick(id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[id] = block
    }

    fun onClick(vararg ids: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (id in ids) clickListeners[id] = block
    }

    fun onLongClick(vararg ids: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (id in ids) longClickListeners[id] = block
    }

    /** Adds [models] at [index] of the models (at the end when index is -1). */
    @JvmOverloads
    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val data = _data
        if (data == null) {
            this.models = ArrayList(models)
            return
        }
        val list = mutable
        val at = if (index < 0 || index > list.size) list.size else index
        for (i in checkedPosition.indices) if (checkedPosition[i] >= at) checkedPosition[i] += models.size
        list.addAll(at, models)
        if (animation) notifyItemRangeInserted(headerCount + at, models.size) else notifyDataSetChanged()
    }

    /** The row at an adapter position: a header or a model. */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M {
        return if (position < headerCount) headers[position] as M
        else if (position >= headerCount + modelCount) footers[position - headerCount - modelCount] as M
        else (_data ?: emptyList<Any?>())[position - headerCount] as M
    }

    override fun getItemCount(): Int = headerCount + modelCount + footerCount

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position) ?: throw IllegalStateException("null model at $position")
        val block = typePool[model::class]
            ?: interfacePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw IllegalStateException("No item layout added for ${model.javaClass.name}: addType<${model.javaClass.simpleName}>(layout)")
        return block(model, position)
    }

    override fun getItemId(position: Int): Long {
        if (!hasStableIds()) return RecyclerView.NO_ID
        val model = getModel<Any?>(position)
        return if (model is ItemStableId) model.getItemId() else position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        for ((id, block) in clickListeners) {
            holder.findClickView(id)?.setOnClickListener { block(holder, id) }
        }
        for ((id, block) in longClickListeners) {
            holder.findClickView(id)?.setOnLongClickListener { block(holder, id); true }
        }
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val context: Context = itemView.context

        @JvmField
        val adapter: BindingAdapter = this@BindingAdapter

        /** The row's ViewBinding once getBinding made it (cached for the holder's life). */
        @JvmField
        var viewBinding: ViewBinding? = null

        private var _data: Any? = null

        internal fun bind(model: Any?) {
            _data = model
            onBind?.invoke(this)
        }

        internal fun findClickView(id: Int): View? =
            if (itemView.id == id) itemView else itemView.findViewById(id)

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        inline fun <reified M> getModelOrNull(): M? = getModel<Any?>() as? M

        /** Position of the row among the models (headers not counted). */
        val modelPosition: Int get() = layoutPosition - headerCount

        inline fun <reified B : ViewBinding> getBinding(): B =
            getBindingOrNull<B>() ?: throw IllegalStateException("${B::class.java.name} does not bind this row")

        inline fun <reified B : ViewBinding> getBindingOrNull(): B? {
            val cached = viewBinding
            if (cached is B) return cached
            return try {
                val made = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as? B
                if (made != null) viewBinding = made
                made
            } catch (e: java.lang.reflect.InvocationTargetException) {
                null
            }
        }
    }
}
