/*
 * Checks that Home, after sitting in the background longer than `AppContext.interval`, starts
 * LaunchActivity again as a hot start, and that this leaves the user on Home. Activities are built
 * with Robolectric controllers, so the test can pause, stop and restart Home itself; the
 * manifest's content providers are set up by hand before the splash. Background time is simulated
 * by idling the main looper while Home is stopped.
 */
package com.raldeza.player

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.AppContext
import app.home.AppPrefs
import com.raldeza.player.ui.act.HomeActivity
import com.raldeza.player.ui.act.LaunchActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.CatalogueServer
import java.util.concurrent.TimeUnit

/** Home sent to the background past the hot-start interval and brought back runs the hot start. */
@RunWith(RobolectricTestRunner::class)
class HotStartTest {
    companion object {
        private lateinit var server: CatalogueServer

        @BeforeClass @JvmStatic fun startServer() { server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT) }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    @Test
    fun homeBroughtBackAfterTheIntervalRunsTheHotStart() {
        AppPrefs.instance.guideShowed = true
        Screens.hostPlaybackService()
        Screens.hostNetwork()
        val app = RuntimeEnvironment.getApplication()
        // Android's part that Robolectric leaves out: the manifest's content providers start with the app.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!.forEach {
            // Each manifest provider class is loaded by name and registered under its authority; a
            // class that is not a ContentProvider throws at `asSubclass`.
            Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority)
        }
        val splash = Robolectric.buildActivity(LaunchActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Screens.waitForNext(splash.get(), 30_000)).setup()
        splash.pause().stop().destroy()
        // Drains the started-activity queue, so the later `nextStartedActivity` read sees only the
        // intent raised by coming back.
        while (shadowOf(app).nextStartedActivity != null) Unit

        home.pause().stop()
        // `interval` is read as seconds: with an interval of 30, for instance, the looper clock
        // moves 31 s, one past the limit.
        ShadowLooper.idleMainLooper(AppContext.interval + 1L, TimeUnit.SECONDS)
        // With Home stopped and no other screen up, the process lifecycle has dropped to CREATED,
        // which confirms the app counts as backgrounded before Home returns.
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().lifecycle.currentState)
        home.restart().resume()

        val hot = shadowOf(app).nextStartedActivity
        assertEquals(LaunchActivity::class.java.name, hot?.component?.className)
        assertTrue(hot.getBooleanExtra("toPrevious", false))
        val hotSplash = Screens.start(hot)
        val after = Screens.waitForNext(hotSplash, 30_000)
        // The hot splash finishes on its own within 30 s, and whatever it starts next must not be
        // a fresh Home.
        assertTrue(hotSplash.isFinishing)
        assertNotEquals(HomeActivity::class.java.name, after?.component?.className) // the user stays on Home
    }
}
