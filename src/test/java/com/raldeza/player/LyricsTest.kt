package com.raldeza.player

import android.view.View
import app.core.AppContext
import app.home.AppPrefs
import com.raldeza.player.PlaybackTest.Companion.rowOf
import com.raldeza.player.ui.act.HomeActivity
import com.raldeza.player.ui.view.set_cycleMode2
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.CatalogueServer

/** The player sheet's "Lyrics" tab shows the playing song's lyrics from the catalogue as plain lines, or says a song has none. */
@RunWith(RobolectricTestRunner::class)
class LyricsTest {
    companion object {
        private lateinit var server: CatalogueServer
        @BeforeClass @JvmStatic fun startServer() { server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT) }
        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    @Test
    fun lyricsShowThePlayingSongsLyrics() {
        AppPrefs.instance.guideShowed = true
        AppPrefs.instance.set_cycleMode2(1) // repeat one: the host plays a song through at once
        val screen = Robolectric.buildActivity(HomeActivity::class.java, Screens.waitForNext(Screens.launch(), 30_000)).setup()
        val home = screen.get()
        Screens.waitForNext(home, 30_000)
        rowOf(home.window.decorView, R.id.itemSong, "Neon Heart")!!.performClick()
        val player = AppContext.player().player
        Screens.waitUntil(20_000) { AppContext.player().currentSongView.value?.mediaId == "neon_heart" && player.isPlaying }
        player.pause() // once playing: the app plays on whenever the player gets ready

        home.findViewById<View>(R.id.tvLyrics)!!.performClick()
        val shown = { "Neon heart\nbeating bright\nall night" in Screens.visibleTexts(home) } // plain lines, no time tags
        assertTrue(Screens.visibleTexts(home).toString(), Screens.waitUntil(10_000, shown))

        // Low Tide has no lyrics: once Home is shown again, the tab says so instead of Neon Heart's.
        rowOf(home.window.decorView, R.id.itemSong, "Low Tide")!!.performClick()
        Screens.waitUntil(20_000) { AppContext.player().currentSongView.value?.mediaId == "low_tide" && player.isPlaying }
        player.pause()
        screen.pause().stop().restart().start().resume()
        val none = { "There are no lyrics for this song" in Screens.visibleTexts(home) && !shown() }
        assertTrue(Screens.visibleTexts(home).toString(), Screens.waitUntil(10_000, none))
    }
}
