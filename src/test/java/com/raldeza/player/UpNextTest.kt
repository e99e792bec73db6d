package com.raldeza.player

import android.view.View
import android.view.ViewGroup
import app.core.AppContext
import app.home.AppPrefs
import com.raldeza.player.PlaybackTest.Companion.rowOf
import com.raldeza.player.ui.view.set_cycleMode2
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.CatalogueServer

/** The player sheet's "Next" tab lists the play queue; a tap on a row there plays that song. */
@RunWith(RobolectricTestRunner::class)
class UpNextTest {
    companion object {
        private lateinit var server: CatalogueServer
        @BeforeClass @JvmStatic fun startServer() { server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT) }
        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    @Test
    fun upNextListsTheQueueAndATapJumpsToThatSong() {
        AppPrefs.instance.guideShowed = true
        AppPrefs.instance.set_cycleMode2(1) // repeat one: the host plays a song through at once
        val home = Screens.start(Screens.waitForNext(Screens.launch(), 30_000))
        Screens.waitForNext(home, 30_000)
        rowOf(home.window.decorView, R.id.itemSong, "Neon Heart")!!.performClick() // in Discover's Top 40 Hits
        val player = AppContext.player().player
        assertTrue(Screens.waitUntil(20_000) { player.currentMediaItem?.mediaId == "neon_heart" })

        home.findViewById<View>(R.id.tvNext)!!.performClick()
        val decor = home.window.decorView as ViewGroup
        val popup = decor.getChildAt(decor.childCount - 1) // laid over the screen
        val queue = listOf("Neon Heart", "Low Tide", "Old River") // Discover's Top 40 Hits
        assertTrue(Screens.visibleTexts(home).toString(), Screens.waitUntil(10_000) { queue.all { rowOf(popup, R.id.itemSong, it) != null } })
        rowOf(popup, R.id.itemSong, "Old River")!!.performClick()
        Screens.waitUntil(10_000) { player.currentMediaItem?.mediaId == "old_river" && player.isPlaying }
        player.pause() // once playing: the app plays on whenever the player gets ready
        assertEquals("old_river", player.currentMediaItem?.mediaId)
    }
}
