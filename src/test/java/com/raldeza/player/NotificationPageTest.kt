/*
 * On a first run, the splash requests a permission and the test refuses it. It then follows each
 * activity start in turn: splash to guide, guide to the notification page, and that page's skip to
 * Home. Every step is polled, because each screen starts the next one asynchronously.
 */
package com.raldeza.player

import android.content.pm.PackageManager
import android.view.View
import com.raldeza.player.ui.act.GuideActivity
import com.raldeza.player.ui.act.HomeActivity
import com.raldeza.player.ui.act.NotificationActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.CatalogueServer

/** On a first run with notifications refused, the guide leads to the notification page, then Home. */
@RunWith(RobolectricTestRunner::class)
class NotificationPageTest {
    companion object {
        private lateinit var server: CatalogueServer

        @BeforeClass @JvmStatic fun startServer() { server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT) }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    @Test
    fun refusedNotificationsBringTheNotificationPageAfterTheGuide() {
        val app = RuntimeEnvironment.getApplication()
        val splash = Screens.launch()
        // The permission request is made asynchronously, so the shadow is polled until a request
        // is recorded before it is answered.
        assertTrue(Screens.waitUntil(30_000) { shadowOf(splash).lastRequestedPermission != null })
        val asked = shadowOf(splash).lastRequestedPermission // POST_NOTIFICATIONS: the user refuses
        // Every requested permission is answered as denied, with the result array sized from the
        // request so that both arrays match.
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // Peeking waits for the started activity without consuming it; nextStartedActivity then
        // takes that intent to start the guide.
        assertTrue(Screens.waitUntil(30_000) { shadowOf(app).peekNextStartedActivity() != null })
        val guide = Screens.start(shadowOf(app).nextStartedActivity)
        assertTrue(guide is GuideActivity)
        Screens.waitForNext(guide, 2_000)
        assertTrue(Screens.tapStart(guide))

        val page = Screens.waitForNext(guide, 5_000)
        assertEquals(NotificationActivity::class.java.name, page?.component?.className)
        val notification = Screens.start(page)
        assertTrue(notification.findViewById<View>(R.id.ivSkip)!!.performClick())
        val home = Screens.waitForNext(notification, 5_000)
        assertEquals(HomeActivity::class.java.name, home?.component?.className)
        // The extra marks that Home was reached through the guide and notification page.
        assertTrue(home!!.getBooleanExtra("fromGuide", false))
    }
}
