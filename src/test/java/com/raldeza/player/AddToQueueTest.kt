package com.raldeza.player

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.core.AppContext
import com.raldeza.player.PlaybackTest.Companion.homePlayingNeonHeartPaused
import com.raldeza.player.PlaybackTest.Companion.popupOver
import com.raldeza.player.PlaybackTest.Companion.rowOf
import com.raldeza.player.ui.act.SearchActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.CatalogueServer

/** A song added with its menu's "Add to queue" (Search's song row) is listed in Up next with the queue it joined. */
@RunWith(RobolectricTestRunner::class)
class AddToQueueTest {
    companion object {
        private lateinit var server: CatalogueServer
        @BeforeClass @JvmStatic fun startServer() { server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT) }
        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    @Test
    fun aSongAddedToTheQueueIsListedInUpNext() {
        val home = homePlayingNeonHeartPaused()
        val player = AppContext.player().player

        val search = Screens.start(Intent(home, SearchActivity::class.java))
        search.findViewById<EditText>(R.id.editText)!!.apply { setText("Dust Road") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(Screens.visibleTexts(search).toString(), Screens.waitUntil(20_000) { rowOf(search.window.decorView, R.id.itemSong, "Dust Road") != null })
        rowOf(search.window.decorView, R.id.itemSong, "Dust Road")!!.findViewById<View>(R.id.ivMenu)!!.performClick() // its song menu
        val addToQueue = { Screens.shown(search.window.decorView).lastOrNull { it is TextView && it.text.toString() == search.getString(R.string.add_to_queue) } }
        assertTrue(Screens.waitUntil(5_000) { addToQueue() != null })
        addToQueue()!!.performClick()
        assertEquals(4, player.mediaItemCount)

        search.findViewById<View>(R.id.tvNext)!!.performClick()
        val popup = popupOver(search)
        val queue = listOf("Neon Heart", "Low Tide", "Old River", "Dust Road")
        assertTrue(Screens.visibleTexts(search).toString(), Screens.waitUntil(10_000) { queue.all { rowOf(popup, R.id.itemSong, it) != null } })
    }
}
