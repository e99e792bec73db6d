package app.recycler

import androidx.recyclerview.widget.RecyclerView
import app.discovery.BookHolder
import app.discovery.CreatePlay
import app.discovery.OfflineHolder
import app.discovery.RecentPlayItem
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.raldeza.player.data.model.SongEntity
import java.util.WeakHashMap

/**
 * A list adapter set up through holder types ([bindAdapter]): a BRV BindingAdapter whose song rows
 * are reached as holders, beside any [RowKind] rows. [models] is never null (empty when the list
 * has none).
 */
class BoundAdapter internal constructor(internal val adapter: BindingAdapter) {
    private val holders = WeakHashMap<BindingAdapter.BindingViewHolder, OfflineHolder>()
    private var flatBind: (OfflineHolder.() -> Unit)? = null
    private val kinds = ArrayList<RowKind>()

    init {
        adapter.onBind {
            val kind = kinds.firstOrNull { it.layout == itemViewType }
            if (kind != null) return@onBind kind.bind(this)
            flatBind?.invoke(holderOf(this))
        }
    }

    val models: List<Any?> get() = adapter.models.orEmpty()

    fun notifyDataSetChanged() = adapter.notifyDataSetChanged()

    /**
     * Registers the rows of holder type [H]: the Library's playlist and "New playlist" rows
     * ([RecentPlayItem], [CreatePlay]) and the Related list's song rows ([BookHolder]) add their
     * own; any other holder shows SongEntity models in OfflineHolder rows.
     */
    inline fun <reified H : Any> register() = register(H::class.java)

    fun register(holder: Class<*>) {
        val kind: RowKind? = when (holder) {
            RecentPlayItem::class.java -> RecentPlayItem
            CreatePlay::class.java -> CreatePlay
            BookHolder::class.java -> BookHolder
            else -> null
        }
        if (kind == null) return adapter.addType<SongEntity>(OfflineHolder.LAYOUT)
        kinds += kind
        kind.register(adapter)
    }

    /** Runs [block] on each song row as it is bound. */
    @Suppress("UNCHECKED_CAST")
    fun <H : OfflineHolder> onFlatBind(block: H.() -> Unit) {
        flatBind = { (this as H).block() }
    }

    /** Runs [block] when a row is tapped (with the tapped view's id). */
    fun onClick(block: OfflineHolder.(Int) -> Unit) {
        adapter.onClick(OfflineHolder.CLICK_ID) { id -> holderOf(this).block(id) }
    }

    private fun holderOf(row: BindingAdapter.BindingViewHolder) = holders.getOrPut(row) { OfflineHolder(row) }

    internal class Adapter : BindingAdapter() {
        lateinit var bound: BoundAdapter
    }
}

/** Sets a holder-typed adapter on the list and lets [block] register its rows and clicks. */
fun RecyclerView.bindAdapter(block: BoundAdapter.() -> Unit): BoundAdapter {
    val adapter = BoundAdapter.Adapter()
    val bound = BoundAdapter(adapter)
    adapter.bound = bound
    bound.block()
    this.adapter = adapter
    return bound
}

/** The adapter [bindAdapter] set; throws when the list has another one. */
fun RecyclerView.boundAdapter(): BoundAdapter =
    (adapter as? BoundAdapter.Adapter)?.bound ?: throw IllegalStateException("RecyclerView has no bindAdapter adapter")

/** The list's models, or null when there are none yet. */
fun RecyclerView.currentItems(): List<Any?>? = models

/** The list's models (empty when there are none). */
fun RecyclerView.visibleItems(): List<Any?> = models.orEmpty()

/** Replaces the list's models (null clears them). */
fun RecyclerView.setModels(list: List<Any?>?) {
    models = list
}
