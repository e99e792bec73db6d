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
        AppPrefs.instance.guideShowed = true
        AppPrefs.instance.set_cycleMode2(1) // repeat one: the host plays a song through at once
        val home = Screens.start(Screens.waitForNext(Screens.launch(), 30_000))
        Screens.waitForNext(home, 30_000)
        rowOf(home.window.decorView, R.id.itemSong, "Neon Heart")!!.performClick() // in Discover's Top 40 Hits
        val player = AppContext.player().player
        Screens.waitUntil(20_000) { player.currentMediaItem?.mediaId == "neon_heart" && player.isPlaying }
        player.pause() // once playing: the app plays on whenever the player gets ready

        home.findViewById<View>(R.id.tvRelated)!!.performClick()
        val decor = home.window.decorView as ViewGroup
        val popup = decor.getChildAt(decor.childCount - 1) // laid over the screen
        assertTrue(Screens.visibleTexts(home).toString(), Screens.waitUntil(10_000) { rowOf(popup, R.id.itemSong, "City Glow") != null })
        rowOf(popup, R.id.itemSong, "City Glow")!!.performClick() // Aurora Vale's, not in the queue
        Screens.waitUntil(20_000) { player.currentMediaItem?.mediaId == "city_glow" && player.isPlaying }
        player.pause()
        assertEquals("city_glow", player.currentMediaItem?.mediaId)
    }
}
