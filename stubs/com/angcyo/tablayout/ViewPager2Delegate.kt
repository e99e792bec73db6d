// Stand-in for angcyo DslTabLayout's ViewPager2Delegate (com.angcyo.tablayout). Written from this
// app's callers; no code from the real library. It joins a ViewPager2 and a DslTabLayout: a page
// change selects the tab, and a tab the user picks selects the page.
package com.angcyo.tablayout

import androidx.viewpager2.widget.ViewPager2

class ViewPager2Delegate @JvmOverloads constructor(
    val viewPager: ViewPager2,
    val dslTabLayout: DslTabLayout?,
    private val forceSmoothScroll: Boolean? = null,
) {
    init {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                dslTabLayout?.setCurrentItem(position, notify = true, fromUser = false)
            }
        })
        dslTabLayout?.observeIndexChange { fromIndex, toIndex, _, fromUser ->
            if (fromUser && toIndex != viewPager.currentItem) {
                val smooth = forceSmoothScroll ?: (Math.abs(toIndex - fromIndex) <= 1)
                viewPager.setCurrentItem(toIndex, smooth)
            }
        }
        dslTabLayout?.setCurrentItem(viewPager.currentItem, notify = false)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun install(viewPager: ViewPager2, dslTabLayout: DslTabLayout?, forceSmoothScroll: Boolean? = null) =
            ViewPager2Delegate(viewPager, dslTabLayout, forceSmoothScroll)
    }
}
