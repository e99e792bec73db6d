package adapter

import androidx.fragment.app.Fragment
import app.discovery.DiscoveryFragment
import app.discovery.LibraryFragment
import app.discovery.SearchFragment

/** Builds a page list for a lazy; kind 11 = the Home tabs: Discover, Search, Library (tab order). */
class SongAdapter(private val kind: Int) : () -> List<Fragment> {
    override fun invoke(): List<Fragment> = when (kind) {
        11 -> listOf(DiscoveryFragment(), SearchFragment(), LibraryFragment())
        else -> emptyList()
    }
}
