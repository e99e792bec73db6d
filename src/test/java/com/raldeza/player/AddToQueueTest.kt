package com.raldeza.player

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.media3.common.C
import androidx.media3.common.Player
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

/**
 * A song added with its menu's "Add to queue" (Search's song row) is listed in Up next with the queue it joined; with
 * shuffle on (a row tap turns it on), the songs chosen with "Play next" are the next ones the sheet's Next plays and
 * those added with "Add to queue" the last.
 */
@RunWith(RobolectricTestRunner::class)
class AddToQueueTest {
    companion object {
        private lateinit var server: CatalogueServer
        @BeforeClass @JvmStatic fun startServer() { server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT) }
        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    /** Taps [item] in the song menu of [title]'s row on [search] and waits for the menu to close. */
    private fun tapInSongMenu(search: Activity, title: String, item: Int) {
        rowOf(search.window.decorView, R.id.itemSong, title)!!.findViewById<View>(R.id.ivMenu)!!.performClick()
        val menuItem = { Screens.shown(search.window.decorView).lastOrNull { it is TextView && it.text.toString() == search.getString(item) } }
        assertTrue(Screens.waitUntil(5_000) { menuItem() != null })
        menuItem()!!.performClick()
        Screens.waitUntil(5_000) { menuItem() == null }
    }

    @Test
    fun aSongAddedToTheQueueIsListedInUpNext() {
        val home = homePlayingNeonHeartPaused()
        val player = AppContext.player().player

        val search = Screens.start(Intent(home, SearchActivity::class.java))
        search.findViewById<EditText>(R.id.editText)!!.apply { setText("Stone") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(Screens.visibleTexts(search).toString(), Screens.waitUntil(20_000) { rowOf(search.window.decorView, R.id.itemSong, "Dust Road") != null })
        tapInSongMenu(search, "Dust Road", R.string.add_to_queue)
        assertEquals(4, player.mediaItemCount)

        search.findViewById<View>(R.id.tvNext)!!.performClick()
        val popup = popupOver(search)
        val queue = listOf("Neon Heart", "Low Tide", "Old River", "Dust Road")
        assertTrue(Screens.visibleTexts(search).toString(), Screens.waitUntil(10_000) { queue.all { rowOf(popup, R.id.itemSong, it) != null } })

        // Play next with shuffle on: the last song chosen plays next (the Old River added, not the queue's own), then the other.
        assertTrue(player.shuffleModeEnabled)
        for (title in listOf("Dust Road", "Old River")) tapInSongMenu(search, title, R.string.play_next)
        for (played in listOf("old_river" to 1, "dust_road" to 2)) {
            search.findViewById<View>(R.id.ivNext)!!.performClick()
            assertEquals(played, player.currentMediaItem?.mediaId to player.currentMediaItemIndex)
        }

        // Add to queue with shuffle on: the songs added come after every song still to come, in the order added.
        tapInSongMenu(search, "Old River", R.string.add_to_queue)
        val rest = ArrayList<Pair<String?, Int>>()
        while (player.currentTimeline.getNextWindowIndex(player.currentMediaItemIndex, Player.REPEAT_MODE_OFF, true) != C.INDEX_UNSET) {
            search.findViewById<View>(R.id.ivNext)!!.performClick()
            rest.add(player.currentMediaItem?.mediaId to player.currentMediaItemIndex)
        }
        assertEquals(rest.toString(), listOf("dust_road" to 5, "old_river" to 6), rest.takeLast(2))
    }
}
