package com.raldeza.player

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.raldeza.player.ui.act.GuideActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.CatalogueServer

/** The first run's guide plays its first clip once, then repeats its second (its player's listener). */
@RunWith(RobolectricTestRunner::class)
class GuidePlayerTest {
    companion object {
        private lateinit var server: CatalogueServer

        @BeforeClass @JvmStatic fun startServer() { server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT) }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    @Test
    fun theGuidePlaysItsFirstClipOnceThenRepeatsTheSecond() {
        val splash = Screens.launch()
        val guide = Screens.start(Screens.waitForNext(splash, 30_000)) as GuideActivity
        val player = guide.exoPlayer as ExoPlayer
        assertTrue(Screens.waitUntil(10_000) { player.currentMediaItemIndex == 1 })
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)
        // Some rounds of the short second clip later, the player is still on it.
        Screens.waitUntil(2_000) { false }
        assertEquals(1, player.currentMediaItemIndex)
        assertTrue(player.playWhenReady)
        player.pause()
    }
}
