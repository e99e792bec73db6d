package com.raldeza.player

import app.home.AppPrefs
import com.raldeza.player.ui.act.HomeActivity
import com.raldeza.player.ui.act.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.CatalogueServer

/** A start once the guide was shown goes from App and the launcher's splash to Home. */
@RunWith(RobolectricTestRunner::class)
class StartHomeTest {
    companion object {
        private lateinit var server: CatalogueServer

        /** Up before the app starts: App.onCreate already asks the backend for its config. */
        @BeforeClass @JvmStatic fun startServer() { server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT) }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    @Test
    fun splashGoesHomeOnceTheGuideWasShown() {
        AppPrefs.instance.guideShowed = true
        val splash = Screens.launch()
        assertTrue(splash is LaunchActivity)
        val next = Screens.waitForNext(splash, 30_000)
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        assertTrue(splash.isFinishing)
        Screens.start(next)
    }
}
