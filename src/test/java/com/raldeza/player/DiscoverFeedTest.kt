package com.raldeza.player

import app.home.AppPrefs
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.CatalogueServer

/** Home's Discover feed is loaded from the catalogue server and shown with its charts and songs. */
@RunWith(RobolectricTestRunner::class)
class DiscoverFeedTest {
    companion object {
        private lateinit var server: CatalogueServer

        /** Up before the app starts: App.onCreate already asks the backend for its config. */
        @BeforeClass @JvmStatic fun startServer() { server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT) }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    @Test
    fun homeShowsTheServersChartsOnDiscover() {
        AppPrefs.instance.guideShowed = true
        val splash = Screens.launch()
        val home = Screens.start(Screens.waitForNext(splash, 30_000))
        Screens.waitForNext(home, 30_000)
        val texts = Screens.visibleTexts(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Top 40 Hits", "Neon Heart")))
        assertTrue(AppPrefs.instance.discover.value!!.isNotEmpty())
    }
}
