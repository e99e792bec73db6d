package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 adapter over a fixed list of pages. An entry is either a Fragment (used as is) or a
 * fragment class (a new instance is made for its page). FragmentStateAdapter asks again for a page it
 * removed (a recycled page) and needs a new fragment then: a given Fragment is handed out once, and
 * a new instance of its class after that (a removed fragment is not started afresh).
 */
class FragmentListAdapter(activity: FragmentActivity, private val pages: List<*>) : FragmentStateAdapter(activity) {
    private val handedOut = HashSet<Int>()

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = when (val page = pages[position]) {
        is Fragment -> if (handedOut.add(position)) page else page.javaClass.getDeclaredConstructor().newInstance()
        is Class<*> -> page.getDeclaredConstructor().newInstance() as Fragment
        else -> throw IllegalArgumentException("not a page: $page")
    }
}
