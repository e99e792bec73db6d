package com.raldeza.player.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Bottom tab bar of the online home: Discover, Search and Library. A tap or [select] checks one
 * tab and passes its position to the listener.
 */
class HomeBottomTab(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var listener: ((Int) -> Any?)? = null

    private val tabs = listOf("Discover", "Search", "Library").mapIndexed { index, label ->
        TextView(context).apply {
            text = label
            gravity = Gravity.CENTER
            setOnClickListener { select(index) }
            this@HomeBottomTab.addView(this, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
    }

    var checkedIndex = 0
        private set

    init {
        orientation = HORIZONTAL
        tabs[0].isSelected = true
    }

    fun setOnCheckedListener(listener: (Int) -> Any?) {
        this.listener = listener
    }

    /**
     * Checks the tab at [index] (out of range: ignored) and tells the listener.
     */
    fun select(index: Int) {
        if (index !in tabs.indices) return
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
        checkedIndex = index
        listener?.invoke(index)
    }

    fun selectTab(index: Int) = select(index)

    /** The name a decompiled caller uses for [select]. */
    fun b(index: Int) = select(index)
}
