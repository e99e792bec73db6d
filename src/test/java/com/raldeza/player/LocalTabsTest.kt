package com.raldeza.player

import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.core.AppContext
import app.home.AppPrefs
import com.angcyo.tablayout.DslTabLayout
import com.raldeza.player.ui.act.LocalActivity
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import server.CatalogueServer

/** Local mode: the splash opens LocalActivity, whose music page keeps its tab row and pager in step. */
@RunWith(RobolectricTestRunner::class)
class LocalTabsTest {
    companion object {
        private lateinit var server: CatalogueServer

        @BeforeClass @JvmStatic fun startServer() { server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT) }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    @Test
    fun tabsAndPagerFollowEachOther() {
        AppPrefs.instance.guideShowed = true
        AppContext.localMode = true
        val splash = Screens.launch()
        val next = Screens.waitForNext(splash, 30_000)
        assertEquals(LocalActivity::class.java.name, next?.component?.className)
        val local = Screens.start(next)
        ShadowLooper.idleMainLooper()
        val tabs = local.findViewById<DslTabLayout>(R.id.tabLayout)!!
        val pager = (tabs.parent as ViewGroup).findViewById<ViewPager2>(R.id.viewpager2)!!
        assertEquals(0, tabs.currentItemIndex)

        tabs.getChildAt(2).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(2, pager.currentItem)

        pager.setCurrentItem(1, false)
        ShadowLooper.idleMainLooper()
        assertEquals(1, tabs.currentItemIndex)
    }
}
