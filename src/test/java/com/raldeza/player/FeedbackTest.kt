/*
 * Drives the feedback flow against a local CatalogueServer. `openFeedback` opens Settings, checks
 * its version text, taps the feedback row and starts the screen that Settings asked for;
 * `fillAndSubmit` types into the two fields and taps submit. One test checks the JSON body the
 * server recorded, then the thank-you toast and the form finishing. The other checks that a padded
 * short detail and a blank email each end in a toast only, with nothing reaching the server. The
 * server is shared by both tests through the companion object.
 */
package com.raldeza.player

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.raldeza.player.ui.act.FeedbackActivity
import com.raldeza.player.ui.act.SettingActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import server.CatalogueServer
import java.util.concurrent.TimeUnit

/** Settings' feedback row opens the feedback form, whose submit posts the form to the backend. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    companion object {
        private lateinit var server: CatalogueServer

        /** Up before the app starts: App.onCreate already asks the backend for its config. */
        @BeforeClass @JvmStatic fun startServer() { server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT) }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    /** Settings as Library's settings icon opens it; its feedback row tapped: the feedback form. */
    private fun openFeedback(): FeedbackActivity {
        Screens.hostNetwork()
        val settings = Screens.start(Intent(RuntimeEnvironment.getApplication(), SettingActivity::class.java))
        // The version text ties this to the app's own Settings screen; on a mismatch the assertion
        // message lists every visible text.
        Screens.visibleTexts(settings).let { assertTrue(it.toString(), it.contains("Version 1.1.2")) }
        settings.findViewById<View>(R.id.feedback)!!.performClick()
        // `waitForNext` gives the intent Settings started after the tap (waiting up to 5 s);
        // `Screens.start` brings it up, and the cast fails if that screen is not the feedback
        // form.
        return Screens.start(Screens.waitForNext(settings, 5_000)) as FeedbackActivity
    }

    private fun fillAndSubmit(form: FeedbackActivity, email: String, detail: String) {
        form.findViewById<EditText>(R.id.editEmail)!!.setText(email)
        form.findViewById<EditText>(R.id.editDetail)!!.setText(detail)
        form.findViewById<View>(R.id.tvSubmit)!!.performClick()
    }

    @Test
    fun submittedFeedbackReachesTheBackend() {
        val form = openFeedback()
        fillAndSubmit(form, "ann@example.org", "The lyrics stop after a minute")
        // The toast marks that submit has finished, so `lastFeedback` is read only after up to 10
        // s of waiting for it.
        Screens.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() != null }
        // The placeholder keeps the assertion message readable when the server recorded no
        // request.
        val body = server.lastFeedback ?: "(no request)"
        // The body is matched as raw JSON text, so the field name and the exact value must both
        // appear as the app serialises them.
        assertTrue(body, body.contains("\"userAddressMail\":\"ann@example.org\""))
        assertTrue(body, body.contains("\"description\":\"The lyrics stop after a minute\""))
        assertEquals("Thanks for your feedback", ShadowToast.getTextOfLatestToast())
        assertTrue(form.isFinishing)
    }

    @Test
    fun tooShortDetailOrBlankEmailIsRefused() {
        // The server outlives each test, so a body left by the other test would otherwise make the
        // final `assertNull` fail.
        server.lastFeedback = null
        val form = openFeedback()
        fillAndSubmit(form, "ann@example.org", "  short  ")
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS); Thread.sleep(900) // past the 800 ms tap guard
        assertEquals("Please enter your feedback", ShadowToast.getTextOfLatestToast())
        // This tap comes after the wait, so its refusal counts as a second toast (2 in total)
        // rather than being dropped by the guard.
        fillAndSubmit(form, " ", "Long enough detail")
        assertEquals(2, ShadowToast.shownToastCount())
        // The condition is never true, so this is a full second in which any late post could still
        // reach the server before the check.
        Screens.waitUntil(1_000) { false }
        assertNull(server.lastFeedback)
    }
}
