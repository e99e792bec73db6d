package com.raldeza.player

import android.content.Intent
import com.raldeza.player.ui.act.ChartSongActivity
import com.raldeza.player.ui.act.MoodListActivity
import com.raldeza.player.ui.act.SongListActivity
import org.junit.AfterClass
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
    private fun open(intent: Intent, vararg expected: String) {
        ShadowLog.stream = System.out
        Screens.hostPlaybackService()
        Screens.hostNetwork()
        val screen = Screens.start(intent)
        Screens.waitUntil(20_000) { Screens.visibleTexts(screen).containsAll(expected.toList()) }
        val texts = Screens.visibleTexts(screen)
        Screens.print(screen)
        assertTrue(texts.toString(), texts.containsAll(expected.toList()))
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

    /** Search's mood grid (MoodGenresCallback) opens a mood page: its playlists. */
    @Test
    fun moodPageShowsTheMoodsPlaylists() {
        val intent = Intent(app, MoodListActivity::class.java).putExtra("params", "mood_chill")
            .putExtra("browseId", "FEmusic_moods_and_genres_category").putExtra("title", "Chill")
        open(intent, "Chill", "Chill Mix")
    }
}
