package com.raldeza.player

import android.widget.TextView
import androidx.media3.common.Player
import app.core.AppContext
import app.home.AppPrefs
import app.playback2.PlayerViewModel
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

/** After a new start, the queue kept in Room is back with the last song played current in the mini player, whose play plays it. */
@RunWith(RobolectricTestRunner::class)
class RestartTest {
    companion object {
        private lateinit var server: CatalogueServer
        @BeforeClass @JvmStatic fun startServer() { server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT) }
        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    @Test
    fun afterANewStartTheMiniPlayerShowsAndPlaysTheLastSongPlayed() {
        AppPrefs.instance.guideShowed = true
        AppPrefs.instance.set_cycleMode2(1) // repeat one: the host plays a song through at once
        val home = Screens.start(Screens.waitForNext(Screens.launch(), 30_000))
        Screens.waitForNext(home, 30_000)
        rowOf(home.window.decorView, R.id.itemSong, "Old River")!!.performClick() // 3rd of Discover's Top 40 Hits
        val played = AppContext.player()
        Screens.waitUntil(20_000) { played.currentSongView.value?.mediaId == "old_river" && played.player.isPlaying }
        played.player.pause() // once playing: the app plays on whenever the player gets ready
        home.finish()

        // A new process: a new PlayerViewModel in AppContext (Room and the stored settings stay).
        val holder = AppContext::class.java.getDeclaredField("viewModelHolder").apply { isAccessible = true }.get(null)
        holder.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(holder, PlayerViewModel())
        val again = Screens.start(Screens.waitForNext(Screens.launch(), 30_000))
        val mini = again.findViewById<android.view.View>(R.id.recySongTitle)!!
        assertTrue(Screens.visibleTexts(again).toString(),
            Screens.waitUntil(10_000) { rowOf(mini, R.id.recySongTitle, "Old River - River Stone") != null })
        assertEquals("Old River", again.findViewById<TextView>(R.id.tvTitleFull)!!.text.toString())
        val player = AppContext.player().player
        assertEquals("old_river", player.currentMediaItem?.mediaId)
        assertEquals("not started by itself", Player.STATE_IDLE, player.playbackState)

        again.findViewById<android.view.View>(R.id.ivStatusBottom)!!.performClick() // the mini player's play
        assertTrue("playing", Screens.waitUntil(20_000) { player.isPlaying })
        assertEquals("old_river", player.currentMediaItem?.mediaId)
        player.pause()
    }
}
