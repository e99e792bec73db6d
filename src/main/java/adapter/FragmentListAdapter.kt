package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 adapter over a fixed list of pages. An entry is either a Fragment (used as is) or a
 * fragment class (a new instance is made for its page).
 */
class FragmentListAdapter(activity: FragmentActivity, private val pages: List<*>) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = when (val page = pages[position]) {
        is Fragment -> page
        is Class<*> -> page.getDeclaredConstructor().newInstance() as Fragment
        else -> throw IllegalArgumentException("not a page: $page")
    }
}
