package com.raldeza.player

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.home.AppPrefs
import app.home.AppSettings
import com.raldeza.player.ui.act.SearchActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.CatalogueServer

/** Home's search bar opens the search screen; a query's songs come from the server into the Song tab. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    companion object {
        private lateinit var server: CatalogueServer

        @BeforeClass @JvmStatic fun startServer() { server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT) }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    @Test
    fun searchShowsTheServersSongsAndKeepsTheQuery() {
        AppPrefs.instance.guideShowed = true
        val splash = Screens.launch()
        val home = Screens.start(Screens.waitForNext(splash, 30_000))
        Screens.print(home)

        // Discover's search bar, as the user taps it.
        assertTrue(home.findViewById<View>(R.id.search_layout)!!.performClick())
        val intent = Screens.waitForNext(home, 5_000)
        assertEquals(SearchActivity::class.java.name, intent?.component?.className)
        val search = Screens.start(intent!!)

        // Types the name of an artist in the catalogue and presses the keyboard's search key.
        val edit = search.findViewById<EditText>(R.id.editText)!!
        edit.setText("River Stone")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val texts = waitForText(search, "Old River", 30_000)
        Screens.print(search)

        // The Song tab lists that artist's songs and no other.
        assertTrue(texts.toString(), texts.containsAll(listOf("Old River", "Dust Road")))
        assertFalse(texts.toString(), texts.contains("Neon Heart"))
        assertTrue(AppSettings.searchHistory.value!!.contains("\"River Stone\""))
    }

    private fun waitForText(screen: Activity, text: String, maxMillis: Long): List<String> {
        Screens.waitUntil(maxMillis) { Screens.visibleTexts(screen).contains(text) }
        return Screens.visibleTexts(screen)
    }
}
