/*
 * Checks that, in local mode, the splash hands off to LocalActivity, that its tab row and
 * ViewPager2 follow each other both ways, and that recreation brings the music tabs back. Each
 * click or page change is followed by idling the main looper, so the posted listeners run before
 * the other widget is read.
 */
package com.raldeza.player

import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.core.AppContext
import app.home.AppPrefs
import com.angcyo.tablayout.DslTabLayout
import com.raldeza.player.ui.act.LocalActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import server.CatalogueServer

/** Local mode: the splash opens LocalActivity, whose music page keeps its tab row and pager in step and is restored when recreated. */
@RunWith(RobolectricTestRunner::class)
class LocalTabsTest {
    companion object {
        private lateinit var server: CatalogueServer

        /**
         * Started once for the whole class so the app's launch-time network calls have a catalogue
         * to reach, and kept in the companion so stopServer shuts down the same instance.
         */
        @BeforeClass @JvmStatic fun startServer() { server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT) }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    @Test
    fun tabsAndPagerFollowEachOther() {
        // Both flags are set before the splash launches, so it routes straight to LocalActivity
        // instead of the guide, as the class-name assertion expects.
        AppPrefs.instance.guideShowed = true
        AppContext.localMode = true
        val splash = Screens.launch()
        val next = Screens.waitForNext(splash, 30_000)
        assertEquals(LocalActivity::class.java.name, next?.component?.className)
        val screen = Robolectric.buildActivity(LocalActivity::class.java, next).setup()
        val local = screen.get()
        ShadowLooper.idleMainLooper()
        val tabs = local.findViewById<DslTabLayout>(R.id.tabLayout)!!
        // The pager is found under the tab row's own parent, which ties the check to the pager
        // paired with these tabs.
        val pager = (tabs.parent as ViewGroup).findViewById<ViewPager2>(R.id.viewpager2)!!
        assertEquals(0, tabs.currentItemIndex)

        // Tapping the child at index 2 must move the pager to page 2.
        tabs.getChildAt(2).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(2, pager.currentItem)

        pager.setCurrentItem(1, false)
        ShadowLooper.idleMainLooper()
        assertEquals(1, tabs.currentItemIndex)

        // Recreated (e.g. on rotation), the music page is restored with its tabs.
        screen.recreate()
        ShadowLooper.idleMainLooper()
        assertTrue(Screens.visibleTexts(screen.get()).toString(), Screens.visibleTexts(screen.get()).containsAll(listOf("Songs", "Artists", "Albums")))
    }
}
