package com.raldeza.player

import android.app.Activity
import android.content.Intent
import android.view.*
import android.widget.TextView
import app.database.AppDatabaseProvider
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.ui.act.ImportActivity
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.CatalogueServer
import signin.SignInActivity
import java.util.concurrent.*

/** Import playlists: not signed in, the page asks to sign in; then it lists the account's playlists and imports the ticked one into Room. */
@RunWith(RobolectricTestRunner::class)
class ImportTest {
    companion object {
        private lateinit var server: CatalogueServer
        @BeforeClass @JvmStatic fun startServer() { server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT) }
        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }
    private val app get() = RuntimeEnvironment.getApplication()
    /** Taps the topmost shown text [text], or (given [id]) its nearest parent of that id. */
    private fun tap(screen: Activity, text: String, id: Int = 0) {
        assertTrue(text, Screens.waitUntil(20_000) { Screens.shown(screen.window.decorView).any { it is TextView && it.text.toString() == text } })
        var view = Screens.shown(screen.window.decorView).last { it is TextView && it.text.toString() == text }
        while (id != 0 && view.id != id) view = view.parent as View
        assertTrue(view.performClick())
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
    }
    private fun stored() = Executors.newSingleThreadExecutor().submit<List<CustomPlaylist>> {
        AppDatabaseProvider.playlistRepository().getAllPlaylists() }.get()

    @Test
    fun signInThenImportTheTickedPlaylist() {
        Screens.hostNetwork()
        val page = Screens.start(Intent(app, ImportActivity::class.java)) // as Library's import opens it
        tap(page, "Sign in") // the server refused the unsigned request: the page asks to sign in
        val request = shadowOf(page).nextStartedActivityForResult
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, request.intent).setup().get()
        tap(signIn, "Sign in")
        // Android's part: the finished sign-in page's answer goes back to the import page.
        shadowOf(page).receiveResult(request.intent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        assertTrue(Screens.waitUntil(20_000) { Screens.visibleTexts(page).containsAll(listOf("Chill Mix", "4 songs", "Road Trip", "3 songs")) })
        Screens.print(page)
        tap(page, "Chill Mix", R.id.itemYoutubePlaylist)
        tap(page, "Import")
        assertTrue(Screens.waitUntil(10_000) { page.isFinishing })
        val chill = stored().single { it.title == "Chill Mix" }
        assertEquals(listOf("Rain Loop", "Low Tide", "Night Bus", "Dust Road"), chill.songs.map { it.title })
        assertTrue(stored().none { it.title == "Road Trip" })
    }
}
