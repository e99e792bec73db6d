// Stand-in for angcyo DslTabLayout (com.angcyo.tablayout.DslTabLayout), which no registry here
// serves. A small working replacement written from this app's callers; no code from the real
// library. Its children are the tabs in one row: a click selects a tab, the selected tab is marked
// selected (text in tab_select_color, others in tab_deselect_color) with an indicator line under
// it (tab_indicator_color / tab_indicator_height), and listeners hear each change of index.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class DslTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** The selected tab, -1 before any is selected. */
    var currentItemIndex: Int = -1
        private set

    private var selectColor: Int? = null
    private var deselectColor: Int? = null
    private var indicatorColor: Int? = null
    private var indicatorHeight: Int = (3 * resources.displayMetrics.density).toInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** (fromIndex, toIndex, reselect, fromUser) for each selection. */
    private val indexListeners = ArrayList<(Int, Int, Boolean, Boolean) -> Unit>()

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
        if (attrs != null) {
            val names = arrayOf("tab_select_color", "tab_deselect_color", "tab_indicator_color", "tab_indicator_height")
            val found = names.mapIndexed { i, n -> resources.getIdentifier(n, "attr", context.packageName) to i }
                .filter { it.first != 0 }.sortedBy { it.first }
            if (found.isNotEmpty()) {
                val a = context.obtainStyledAttributes(attrs, found.map { it.first }.toIntArray())
                found.forEachIndexed { i, (_, which) ->
                    if (a.hasValue(i)) when (which) {
                        0 -> selectColor = a.getColor(i, 0)
                        1 -> deselectColor = a.getColor(i, 0)
                        2 -> indicatorColor = a.getColor(i, 0)
                        3 -> indicatorHeight = a.getDimensionPixelSize(i, indicatorHeight)
                    }
                }
                a.recycle()
            }
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), notify = true, fromUser = true) }
        if (currentItemIndex < 0) setCurrentItem(0, notify = false) else updateTabs()
    }

    /** Listens to each selection: (fromIndex, toIndex, reselect, fromUser). */
    fun observeIndexChange(listener: (fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) -> Unit) {
        indexListeners.add(listener)
    }

    /** Selects the tab at [index]; listeners hear it when [notify]. */
    @JvmOverloads
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index !in 0 until childCount) return
        val from = currentItemIndex
        currentItemIndex = index
        updateTabs()
        if (notify) indexListeners.toList().forEach { it(from, index, from == index, fromUser) }
    }

    private fun updateTabs() {
        for (i in 0 until childCount) {
            val tab = getChildAt(i)
            val selected = i == currentItemIndex
            tab.isSelected = selected
            val text = tab as? TextView ?: (tab as? android.view.ViewGroup)?.let { g ->
                (0 until g.childCount).map { g.getChildAt(it) }.firstOrNull { it is TextView } as? TextView
            }
            (if (selected) selectColor else deselectColor)?.let { text?.setTextColor(it) }
        }
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val tab = getChildAt(currentItemIndex) ?: return
        val color = indicatorColor ?: selectColor ?: (tab as? TextView)?.currentTextColor ?: return
        paint.color = color
        canvas.drawRect(tab.left.toFloat(), (height - indicatorHeight).toFloat(), tab.right.toFloat(), height.toFloat(), paint)
    }
}
