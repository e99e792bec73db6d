/*
 * Starts from Home with Neon Heart played and paused, opens the Related popup, and checks that a
 * related row's tap makes its song the current, playing item.
 */
package com.raldeza.player

import android.view.View
import app.core.AppContext
import com.raldeza.player.PlaybackTest.Companion.homePlayingNeonHeartPaused
import com.raldeza.player.PlaybackTest.Companion.popupOver
import com.raldeza.player.PlaybackTest.Companion.rowOf
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.CatalogueServer

/** The player sheet's "Related" tab lists the playing song's related songs; a row tapped plays its song. */
@RunWith(RobolectricTestRunner::class)
class RelatedTest {
    companion object {
        private lateinit var server: CatalogueServer
        @BeforeClass @JvmStatic fun startServer() { server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT) }
        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    @Test
    fun aRelatedRowTappedPlaysItsSong() {
        val home = homePlayingNeonHeartPaused()
        val player = AppContext.player().player

        home.findViewById<View>(R.id.tvRelated)!!.performClick()
        // The Related tab's content is the last child of the window decor, so rows are searched
        // there rather than in the sheet beneath.
        val popup = popupOver(home)
        assertTrue(Screens.visibleTexts(home).toString(), Screens.waitUntil(10_000) { rowOf(popup, R.id.itemSong, "City Glow") != null })
        rowOf(popup, R.id.itemSong, "City Glow")!!.performClick() // Aurora Vale's, not in the queue
        // Both the new id and playing are required before pausing, because the app plays on
        // whenever the player gets ready.
        Screens.waitUntil(20_000) { player.currentMediaItem?.mediaId == "city_glow" && player.isPlaying }
        player.pause()
        assertEquals("city_glow", player.currentMediaItem?.mediaId)
    }
}
