// Stand-in for drake StateLayout (com.drake.statelayout.StateLayout), which no registry here
// serves. A small working replacement written from this app's callers; no code from the real
// library. The layout's own children are the content; the loading / empty / error views come from
// the layouts named by the XML attributes loading_layout / empty_layout / error_layout (or the
// setters), and showing loading runs the onRefresh block.
package com.drake.statelayout

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The state now shown. */
    var status: Status = Status.CONTENT
        private set

    /** True once content has been shown after a load. */
    var loaded: Boolean = false
        private set

    var loadingLayout: Int = View.NO_ID
        set(value) { field = value; dropView(Status.LOADING) }
    var emptyLayout: Int = View.NO_ID
        set(value) { field = value; dropView(Status.EMPTY) }
    var errorLayout: Int = View.NO_ID
        set(value) { field = value; dropView(Status.ERROR) }

    /** Ids of views inside the empty / error views whose click starts loading again. */
    var retryIds: IntArray? = null

    @JvmField
    var onRefresh: (StateLayout.(tag: Any?) -> Any?)? = null
    @JvmField
    var onLoading: (View.(tag: Any?) -> Any?)? = null
    @JvmField
    var onEmpty: (View.(tag: Any?) -> Any?)? = null
    @JvmField
    var onError: (View.(tag: Any?) -> Any?)? = null
    @JvmField
    var onContent: (View.(tag: Any?) -> Any?)? = null

    private val stateViews = HashMap<Status, View>()

    init {
        if (attrs != null) {
            for (i in 0 until attrs.attributeCount) {
                val res = attrs.getAttributeResourceValue(i, View.NO_ID)
                when (attrs.getAttributeName(i)) {
                    "loading_layout" -> loadingLayout = res
                    "empty_layout" -> emptyLayout = res
                    "error_layout" -> errorLayout = res
                }
            }
        }
    }

    fun onRefresh(block: StateLayout.(tag: Any?) -> Any?): StateLayout = apply { onRefresh = block }
    fun onLoading(block: View.(tag: Any?) -> Any?): StateLayout = apply { onLoading = block }
    fun onEmpty(block: View.(tag: Any?) -> Any?): StateLayout = apply { onEmpty = block }
    fun onError(block: View.(tag: Any?) -> Any?): StateLayout = apply { onError = block }
    fun onContent(block: View.(tag: Any?) -> Any?): StateLayout = apply { onContent = block }

    fun setRetryIds(vararg ids: Int): StateLayout = apply { retryIds = ids }

    /**
     * Shows the loading view (kept hidden when [silent]) and, when [refresh], runs onRefresh.
     */
    @JvmOverloads
    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true) {
        onMain {
            status = Status.LOADING
            if (!silent) show(Status.LOADING, tag)
            if (refresh) onRefresh?.invoke(this, tag)
        }
    }

    /** Loads again without showing the loading view. */
    fun refresh() = showLoading(null, silent = true, refresh = true)

    @JvmOverloads
    fun showEmpty(tag: Any? = null) = onMain { show(Status.EMPTY, tag) }

    @JvmOverloads
    fun showError(tag: Any? = null) = onMain { show(Status.ERROR, tag) }

    @JvmOverloads
    fun showContent(tag: Any? = null) = onMain {
        loaded = true
        show(Status.CONTENT, tag)
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else post(block)
    }

    private fun show(state: Status, tag: Any?) {
        status = state
        val shown = if (state == Status.CONTENT) null else stateView(state)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val isState = stateViews.containsValue(child)
            child.visibility = when {
                state == Status.CONTENT -> if (isState) View.GONE else View.VISIBLE
                child === shown -> View.VISIBLE
                else -> View.GONE
            }
        }
        val view = shown ?: this
        when (state) {
            Status.LOADING -> onLoading?.invoke(view, tag)
            Status.EMPTY -> onEmpty?.invoke(view, tag)
            Status.ERROR -> onError?.invoke(view, tag)
            Status.CONTENT -> onContent?.invoke(view, tag)
        }
    }

    private fun stateView(state: Status): View {
        stateViews[state]?.let { return it }
        val layout = when (state) {
            Status.LOADING -> loadingLayout
            Status.EMPTY -> emptyLayout
            Status.ERROR -> errorLayout
            Status.CONTENT -> View.NO_ID
        }
        val view = if (layout != View.NO_ID) {
            LayoutInflater.from(context).inflate(layout, this, false)
        } else if (state == Status.LOADING) {
            FrameLayout(context).apply {
                addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
        } else {
            View(context)
        }
        if (state == Status.EMPTY || state == Status.ERROR) {
            retryIds?.forEach { id -> view.findViewById<View>(id)?.setOnClickListener { showLoading() } }
        }
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        stateViews[state] = view
        return view
    }

    private fun dropView(state: Status) {
        stateViews.remove(state)?.let { removeView(it) }
    }
}
