/*
 * Walks an album page's download-all through its popups and checks that all three album songs end
 * in the completed state. Robolectric records started services but does not run them, so the test
 * drains the recorded start intents, builds the download service and delivers each intent itself.
 */
package com.raldeza.player

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.*
import android.widget.TextView
import androidx.media3.exoplayer.offline.Download
import app.download.DownloadController
import com.raldeza.player.data.model.AlbumDetail
import com.raldeza.player.function.download.MediaDownloadService
import com.raldeza.player.ui.act.AlbumDetailActivity
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.CatalogueServer
import java.util.concurrent.TimeUnit

/** An album page's download all: past its questions and the ad gate, the album's songs download. */
@RunWith(RobolectricTestRunner::class)
class DownloadAllTest {
    companion object {
        private lateinit var server: CatalogueServer
        @BeforeClass @JvmStatic fun startServer() { server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT) }
        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }
    private val app get() = RuntimeEnvironment.getApplication()
    /** Taps the topmost shown text [text]. */
    private fun tap(screen: Activity, text: String) {
        assertTrue(Screens.waitUntil(5_000) { Screens.shown(screen.window.decorView).any { it is TextView && it.text.toString() == text } })
        assertTrue(Screens.shown(screen.window.decorView).last { it is TextView && it.text.toString() == text }.performClick())
        // Running the main looper for 300 ms lets the tapped popup close and the next one appear
        // before the following tap.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
    }

    @Test
    fun downloadAllDownloadsTheAlbumsSongsAfterTheGate() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Screens.hostPlaybackService(); Screens.hostNetwork()
        val page = Screens.start(Intent(app, AlbumDetailActivity::class.java).putExtra("data", AlbumDetail("MPREb_delta")))
        // These are the media ids of the album's songs, in the order their states are compared.
        val songs = listOf("low_tide", "rain_loop", "night_bus")
        assertTrue(Screens.waitUntil(20_000) { "Night Bus" in Screens.visibleTexts(page) })
        assertTrue(page.findViewById<View>(R.id.ivDownload)!!.performClick())
        // The download quality (asked while none is set for the network), "Download all 3 songs?", then the gate.
        tap(page, "High quality")
        tap(page, "Yes")
        Screens.print(page)
        tap(page, "Watch ad")
        // Android's part: the download service the app started is created and handed each intent.
        val started = mutableListOf<Intent>()
        Screens.waitUntil(10_000) {
            // Each nextStartedService call takes one recorded intent and returns null once none is
            // left, so the sequence drains them all. Only the download service's intents are kept,
            // and they build up across polls.
            generateSequence { shadowOf(app).nextStartedService }.filterTo(started) { it.component?.className == MediaDownloadService::class.java.name }
            started.size >= songs.size
        }
        val service = Robolectric.buildService(MediaDownloadService::class.java, started.first()).create()
        // The first intent creates the service; then every intent, that one included, is delivered
        // with a rising start id.
        started.forEachIndexed { i, intent -> service.withIntent(intent).startCommand(0, i + 1) }
        // Each song's state is read fresh from the controller on every call; a song with no entry
        // gives null.
        val states = { songs.map { DownloadController.downloadsState.value[it]?.state } }
        Screens.waitUntil(30_000) { states().all { it == Download.STATE_COMPLETED } }
        // If the wait timed out, this assert shows which songs did not complete.
        assertEquals(songs.map { Download.STATE_COMPLETED }, states())
    }
}
