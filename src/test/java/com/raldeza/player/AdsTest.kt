package com.raldeza.player

import android.content.Intent
import app.ad.loader.AdLoader
import app.home.AppPrefs
import com.google.android.gms.internal.measurement.X1_2
import com.raldeza.player.ui.act.ChartSongActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.CatalogueServer

/** With the served ad config, a new install's first page entry shows the interstitial Home preloaded. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    companion object {
        private lateinit var server: CatalogueServer
        @BeforeClass @JvmStatic fun startServer() { server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT) }
        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    @Test
    fun aNewInstallsFirstChartEntryShowsAnInterstitial() {
        AppPrefs.instance.guideShowed = true
        val home = Screens.start(Screens.waitForNext(Screens.launch(), 30_000))
        // Home preloads the page-entry ad (yqcp); no eCPM was ever written, so the heaviest source loads.
        assertTrue("preloaded", Screens.waitUntil(5_000) { AdLoader.loadedModels["full"]?.adSource?.adCate == "ins" })
        Screens.start(Intent(home, ChartSongActivity::class.java)) // Discover's chart cover
        assertTrue("shown", Screens.waitUntil(2_000) { X1_2.E(AppPrefs.instance.fullAdShowTimes2)["stand-in-interstitial"] == 1 })
        assertEquals(1, AppPrefs.instance.clickIntoFitTimes) // the count at this show is the place's new baseline
    }
}
