/*
 * Checks the first-run path against a local CatalogueServer: the launched splash must start
 * GuideActivity within 30 s, the guide must set `guideShowed`, and its start button must open
 * HomeActivity with `fromGuide` true. Each screen is started from the intent the previous one
 * started, so the steps run in order.
 */
package com.raldeza.player

import app.home.AppPrefs
import com.raldeza.player.ui.act.GuideActivity
import com.raldeza.player.ui.act.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.CatalogueServer

/** The first run goes from the splash to the guide, whose start button opens Home. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    companion object {
        private lateinit var server: CatalogueServer

        /** Up before the app starts: App.onCreate already asks the backend for its config. */
        @BeforeClass @JvmStatic fun startServer() { server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT) }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    @Test
    fun firstRunShowsTheGuideWhoseStartButtonOpensHome() {
        val splash = Screens.launch()
        val guideIntent = Screens.waitForNext(splash, 30_000)
        assertEquals(GuideActivity::class.java.name, guideIntent?.component?.className)
        val guide = Screens.start(guideIntent)
        assertTrue(AppPrefs.instance.guideShowed)
        // The returned intent is unused; the call only lets up to 2 s pass on the guide before its
        // button is tapped.
        Screens.waitForNext(guide, 2_000)
        assertTrue(Screens.tapStart(guide))
        val home = Screens.waitForNext(guide, 5_000)
        assertEquals(HomeActivity::class.java.name, home?.component?.className)
        assertTrue(home!!.getBooleanExtra("fromGuide", false))
        Screens.start(home)
    }
}
