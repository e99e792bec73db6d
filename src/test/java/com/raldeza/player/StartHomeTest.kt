package com.raldeza.player

import app.home.AppPrefs
import com.raldeza.player.ui.act.HomeActivity
import com.raldeza.player.ui.act.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.CatalogueServer

/** J1: a start once the guide was shown goes from App and the launcher's splash to Home. */
@RunWith(RobolectricTestRunner::class)
class StartHomeTest {
    @Test
    fun splashGoesHomeOnceTheGuideWasShown() {
        val server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT)
        try {
            AppPrefs.instance.guideShowed = true
            val splash = Screens.launch()
            assertTrue(splash is LaunchActivity)
            val next = Screens.waitForNext(splash, 30_000)
            assertEquals(HomeActivity::class.java.name, next?.component?.className)
            assertTrue(splash.isFinishing)
            Screens.start(next)
        } finally {
            server.stop()
        }
    }
}
