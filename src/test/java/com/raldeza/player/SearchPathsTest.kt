package com.raldeza.player

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.discovery.SearchAlbumFragment
import app.discovery.SearchArtistFragment
import app.discovery.SearchFragment2
import app.home.AppPrefs
import app.home.AppSettings
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import com.raldeza.player.ui.act.ArtistDetailActivity
import com.raldeza.player.ui.act.SearchActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.CatalogueServer

/**
 * Home's Search page and the search screen: the page's cached moods stay out of the history, the
 * banner shows only with notifications off, an artist result opens its page, and a query with no
 * results empties every tab.
 */
@RunWith(RobolectricTestRunner::class)
class SearchPathsTest {
    companion object {
        private lateinit var server: CatalogueServer

        @BeforeClass @JvmStatic fun startServer() { server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT) }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    @Test
    fun searchPagesHistoryBannerArtistAndEmptyResults() {
        AppPrefs.instance.guideShowed = true
        val home = Screens.start(Screens.waitForNext(Screens.launch(), 30_000))
        // Home's Search tab: its page shows the server's moods (and caches them).
        assertTrue(home.findViewById<ViewGroup>(R.id.bottomTab)!!.getChildAt(1).performClick())
        assertTrue(Screens.waitUntil(10_000) { Screens.visibleTexts(home).contains("Moods & moments") })
        assertTrue(home.findViewById<View>(R.id.searchLayout)!!.performClick())
        val intent = Screens.waitForNext(home, 5_000)!!
        val search = Screens.start(intent) as FragmentActivity

        // No search yet: the history is empty, and notifications are allowed (the splash asked), so no banner.
        assertEquals("", AppSettings.searchHistory.value)
        assertEquals(0, search.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)
        assertFalse(Screens.visibleTexts(search).contains("Turn on"))

        query(search, "River Stone", "Old River")
        assertTrue(AppPrefs.instance.mood.contains("Moods"))
        assertFalse(AppSettings.searchHistory.value!!.contains("Moods"))
        // The Album and Artist tabs show theirs; the artist row opens the artist's page.
        assertTrue(search.findViewById<View>(R.id.tv_album)!!.performClick())
        Screens.waitUntil(10_000) { Screens.visibleTexts(search).contains("Stone Roads") }
        assertTrue(search.findViewById<View>(R.id.tv_artist)!!.performClick())
        val artists = tab(search, SearchArtistFragment::class.java).findViewById<RecyclerView>(R.id.recyclerView)!!
        Screens.waitUntil(10_000) { artists.childCount > 0 }
        assertTrue(artists.getChildAt(0).performClick())
        val artist = Screens.waitForNext(search, 2_000)!!
        assertEquals(ArtistDetailActivity::class.java.name, artist.component!!.className)
        assertEquals("UCriver", artist.getStringExtra("artistId"))

        // A query with no results shows the empty state on each tab, none of the last results.
        query(search, "zzzz", null)
        val states = listOf(SearchFragment2::class.java, SearchAlbumFragment::class.java, SearchArtistFragment::class.java)
            .map { tab(search, it).findViewById<StateLayout>(R.id.state)!! }
        Screens.waitUntil(10_000) { states.all { it.status == Status.EMPTY } } // the last results may show until the answer comes
        for (state in states) {
            assertEquals(Status.EMPTY, state.status)
            assertEquals(View.GONE, state.findViewById<View>(R.id.recyclerView)!!.visibility)
        }
        val texts = Screens.visibleTexts(search)
        assertFalse(texts.toString(), texts.any { it in listOf("Old River", "Stone Roads", "River Stone") })

        // With notifications off, the screen shows the banner.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue(Screens.visibleTexts(Screens.start(intent)).contains("Turn on"))
    }

    private fun query(search: Activity, text: String, expected: String?) {
        Thread.sleep(600) // as a user types: the screen drops a search within 500 ms (real time) of the last
        val edit = search.findViewById<EditText>(R.id.editText)!!
        edit.setText(text)
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        if (expected != null) assertTrue(Screens.waitUntil(30_000) { Screens.visibleTexts(search).contains(expected) })
    }

    private fun tab(search: FragmentActivity, type: Class<*>): View =
        search.supportFragmentManager.fragments.first { type.isInstance(it) }.requireView()
}
