package com.raldeza.player

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import app.home.AppPrefs
import com.raldeza.player.PlaybackTest.Companion.rowOf
import com.raldeza.player.function.audio.PlaybackService
import com.raldeza.player.ui.act.AlbumDetailActivity
import com.raldeza.player.ui.act.ChartSongActivity
import com.raldeza.player.ui.act.MoodListActivity
import com.raldeza.player.ui.act.SongListActivity
import com.raldeza.player.ui.view.set_cycleMode2
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import server.CatalogueServer

/**
 * The browse lists (song charts, a song list page, a mood page), each opened with the intent the
 * app sends, load their rows from the catalogue server and show them.
 */
@RunWith(RobolectricTestRunner::class)
class BrowseListsTest {
    companion object {
        private lateinit var server: CatalogueServer

        @BeforeClass @JvmStatic fun startServer() { server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT) }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Opens the screen with the app's intent; the given texts must show within 20 s. */
    private fun open(intent: Intent, vararg expected: String): Activity {
        ShadowLog.stream = System.out
        Screens.hostPlaybackService()
        Screens.hostNetwork()
        val screen = Screens.start(intent)
        Screens.waitUntil(20_000) { Screens.visibleTexts(screen).containsAll(expected.toList()) }
        val texts = Screens.visibleTexts(screen)
        Screens.print(screen)
        assertTrue(texts.toString(), texts.containsAll(expected.toList()))
        return screen
    }

    /** Discover's charts cover (ImageClickListener) opens the song charts: the video chart and genres. */
    @Test
    fun songChartsShowTheServersCharts() {
        open(Intent(app, ChartSongActivity::class.java), "Neon Heart", "Low Tide", "Pop", "Folk")
    }

    /** A song list page by browse id and params (an artist's "Top songs" more endpoint). */
    @Test
    fun songListShowsTheBrowsedSongs() {
        val intent = Intent(app, SongListActivity::class.java).putExtra("browseId", "UCaurora").putExtra("params", "songs")
        open(intent, "Neon Heart", "City Glow", "Midnight Drive")
    }

    /**
     * Search's mood grid (MoodGenresCallback) opens a mood page: its sections as the server sends
     * them; a song there plays, and its playlist opens the playlist's page, whose song plays.
     */
    @Test
    fun moodPageShowsItsSectionsAndItsSongAndPlaylistPlay() {
        AppPrefs.instance.set_cycleMode2(1) // repeat one: the host plays a song through at once
        val intent = Intent(app, MoodListActivity::class.java).putExtra("params", "mood_chill")
            .putExtra("browseId", "FEmusic_moods_and_genres_category").putExtra("title", "Chill")
        val mood = open(intent, "Chill", "Chill songs", "Rain Loop", "Chill albums")
        val sections = mood.findViewById<RecyclerView>(R.id.recyclerView)!!
        val session = MediaController.Builder(app, SessionToken(app, ComponentName(app, PlaybackService::class.java))).buildAsync()
        val plays = { id: String -> Screens.waitUntil(20_000) { session.isDone && session.get().playWhenReady && session.get().currentMediaItem?.mediaId == id } }

        assertTrue(rowOf(mood.window.decorView, R.id.itemSong, "Rain Loop")!!.performClick())
        assertTrue("the mood's song plays", plays("rain_loop"))

        sections.scrollToPosition(sections.adapter!!.itemCount - 1) // as a user scrolls down to the playlists
        assertTrue(Screens.waitUntil(5_000) { Screens.visibleTexts(mood).containsAll(listOf("Chill playlists", "Chill Mix")) })
        assertTrue(rowOf(mood.window.decorView, R.id.container, "Chill Mix")!!.performClick())
        val next = Screens.waitForNext(mood, 5_000)!!
        assertEquals(AlbumDetailActivity::class.java.name, next.component!!.className)
        val playlist = Screens.start(next)
        val songs = playlist.findViewById<RecyclerView>(R.id.recyclerView)!!
        Screens.waitUntil(20_000) { (songs.adapter?.itemCount ?: 0) > 0 }
        songs.scrollToPosition(songs.adapter!!.itemCount - 1) // Dust Road, the last
        assertTrue(Screens.visibleTexts(playlist).toString(), Screens.waitUntil(20_000) { "Dust Road" in Screens.visibleTexts(playlist) })
        assertTrue(rowOf(playlist.window.decorView, R.id.itemSong, "Dust Road")!!.performClick())
        assertTrue("the playlist's song plays", plays("dust_road"))
        session.get().pause()
    }
}
