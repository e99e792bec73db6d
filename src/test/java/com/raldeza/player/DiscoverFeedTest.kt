package com.raldeza.player

import app.home.AppPrefs
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.CatalogueServer

/** Home's Discover feed is loaded from the catalogue server and shown with its charts and songs. */
@RunWith(RobolectricTestRunner::class)
class DiscoverFeedTest {
    @Test
    fun homeShowsTheServersChartsOnDiscover() {
        val server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT)
        try {
            AppPrefs.instance.guideShowed = true
            val splash = Screens.launch()
            val home = Screens.start(Screens.waitForNext(splash, 30_000))
            Screens.waitForNext(home, 30_000)
            val texts = Screens.visibleTexts(home)
            assertTrue(texts.toString(), texts.containsAll(listOf("Top 40 Hits", "Neon Heart")))
            assertTrue(AppPrefs.instance.discover.value!!.isNotEmpty())
        } finally {
            server.stop()
        }
    }
}
