package com.raldeza.player

import app.home.AppPrefs
import com.raldeza.player.ui.act.GuideActivity
import com.raldeza.player.ui.act.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.CatalogueServer

/** J2: the first run goes from the splash to the guide, whose start button opens Home. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    @Test
    fun firstRunShowsTheGuideWhoseStartButtonOpensHome() {
        val server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT)
        try {
            val splash = Screens.launch()
            val guideIntent = Screens.waitForNext(splash, 30_000)
            assertEquals(GuideActivity::class.java.name, guideIntent?.component?.className)
            val guide = Screens.start(guideIntent)
            assertTrue(AppPrefs.instance.guideShowed)
            Screens.waitForNext(guide, 2_000)
            assertTrue(Screens.tapStart(guide))
            val home = Screens.waitForNext(guide, 5_000)
            assertEquals(HomeActivity::class.java.name, home?.component?.className)
            assertTrue(home!!.getBooleanExtra("fromGuide", false))
            Screens.start(home)
        } finally {
            server.stop()
        }
    }
}
