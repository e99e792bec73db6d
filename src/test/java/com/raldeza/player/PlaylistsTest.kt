package com.raldeza.player

import android.app.Activity
import android.content.Intent
import android.view.*
import android.view.inputmethod.EditorInfo
import android.widget.*
import app.database.AppDatabaseProvider
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.ui.act.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLooper
import server.CatalogueServer
import java.util.concurrent.*

/** Custom playlists (made from a song's menu, shown and edited on their page) and the artist chart. */
@RunWith(RobolectricTestRunner::class)
class PlaylistsTest {
    companion object {
        private lateinit var server: CatalogueServer
        @BeforeClass @JvmStatic fun startServer() { server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT) }
        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }
    private val app get() = RuntimeEnvironment.getApplication()
    private fun open(intent: Intent): Activity = Screens.hostPlaybackService().let { Screens.hostNetwork(); Screens.start(intent) }
    private fun await(screen: Activity, done: () -> Boolean) {
        Screens.waitUntil(20_000) { done() }
        Screens.print(screen)
        assertTrue(Screens.visibleTexts(screen).toString(), done())
    }
    /** Taps the topmost shown view with [text], or (given [id]) its nearest parent's view of that id. */
    private fun tap(screen: Activity, text: String, id: Int = 0): View {
        var view = Screens.shown(screen.window.decorView).last { it is TextView && it.text.toString() == text }
        while (id != 0 && view.findViewById<View>(id) == null) view = view.parent as View
        if (id != 0) view = view.findViewById(id)!!
        if (view !is EditText) assertTrue(view.performClick())
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        return view
    }
    /** The stored playlist titled [title] (Room is read off the main thread). */
    private fun stored(title: String) = Executors.newSingleThreadExecutor().submit<CustomPlaylist?> {
        AppDatabaseProvider.playlistRepository().getAllPlaylists().singleOrNull { it.title == title } }.get()

    /** Search's song menu → add to a new playlist; its page (opened as Library does) shows it; edit mode deletes it and the warning closes. */
    @Test
    fun aSongAddedFromItsMenuShowsOnThePlaylistPageAndEditModeDeletesIt() {
        val search = open(Intent(app, SearchActivity::class.java))
        search.findViewById<EditText>(R.id.editText)!!.apply { setText("River Stone") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        await(search) { "Old River" in Screens.visibleTexts(search) }
        tap(search, "Old River", R.id.ivMenu)
        tap(search, search.getString(R.string.add_to_playlist))
        tap(search, search.getString(R.string.new_playlist), R.id.item_playlist)
        (tap(search, "Create", R.id.editText) as EditText).setText("Road songs")
        tap(search, "Create")
        await(search) { Screens.visibleTexts(search).let { "Road songs" in it && "Create" !in it } }
        tap(search, "Road songs", R.id.ivAdd)
        await(search) { stored("Road songs")?.songs?.map { it.title } == listOf("Old River") }
        val page = Screens.start(Intent(app, CustomPlaylistDetailActivity::class.java).putExtra("playlist", stored("Road songs")))
        await(page) { "Old River" in Screens.visibleTexts(page) }
        tap(page, "Edit")
        assertTrue(page.findViewById<ViewGroup>(R.id.recyclerView)!!.getChildAt(0).performClick())
        assertTrue(page.findViewById<View>(R.id.deleteView)!!.performClick())
        tap(page, "Cancel", R.id.tvDelete)
        await(page) { "Old River" !in Screens.visibleTexts(page) && stored("Road songs")?.songs == emptyList<Any>() }
        assertTrue("warning closed", Screens.shown(page.window.decorView).none { it.id == R.id.tvDelete })
    }

    /** Discover's artist cover opens the artist chart: the server's top artists, in its order. */
    @Test
    fun artistChartShowsTheServersTopArtists() {
        val chart = open(Intent(app, ChartArtistActivity::class.java))
        val artists = listOf("Aurora Vale", "Delta Beats", "River Stone")
        await(chart) { Screens.visibleTexts(chart).filter { it in artists } == artists }
    }
}
