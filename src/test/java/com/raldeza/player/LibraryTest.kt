/*
 * Runs one Library-tab scenario on Home against a local CatalogueServer: a playlist is created,
 * opened, renamed and deleted, and each step is checked both on screen and in Room. `find` locates
 * a shown text and climbs its parents to the nearest one holding a wanted id, so a row's own
 * button is tapped rather than its label. `stored` leaves out the `my_like` and `offline` ids, so
 * an empty list means no user-made playlist remains. `await` joins screen and database checks and
 * fails with the visible texts.
 */
package com.raldeza.player

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.database.AppDatabaseProvider
import app.discovery.LibraryFragment
import app.home.AppPrefs
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.CatalogueServer
import java.util.concurrent.Executors

/** The Library tab lists the playlists: one is made from its "New playlist" row, opened, renamed and deleted there. */
@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    companion object {
        private lateinit var server: CatalogueServer
        @BeforeClass @JvmStatic fun startServer() { server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT) }
        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }
    /** The topmost shown text view under [root] reading [text], or (given [id]) the view of that id in its nearest parent that has one. */
    private fun find(root: View, text: String, id: Int = 0): View {
        // `last` picks the topmost of several matches; it throws when no shown text matches, so
        // `find` is called only once the text is expected to be up.
        var view = Screens.shown(root).last { it is TextView && it.text.toString() == text }
        // For example, with "Road songs" and `R.id.ivMore` it climbs from the title to the row
        // that holds the more button; with no such parent, the climb fails at the root's parent
        // cast.
        while (id != 0 && view.findViewById<View>(id) == null) view = view.parent as View
        return if (id != 0) view.findViewById(id)!! else view
    }
    /**
     * `waitUntil` with a never-true condition serves as a fixed 300 ms pause after each click.
     */
    private fun tap(view: View) = assertTrue(view.performClick()).also { Screens.waitUntil(300) { false } }
    private fun stored() = Executors.newSingleThreadExecutor().submit<List<CustomPlaylist>> {
        // The query runs on a new single-thread executor off the main thread, and `get()` blocks
        // until it returns.
        AppDatabaseProvider.playlistRepository().getAllPlaylists().filter { it.id != "my_like" && it.id != "offline" } }.get()
    private fun texts(root: View) = Screens.shown(root).mapNotNull { (it as? TextView)?.text?.toString() }.toList()
    private fun await(screen: Activity, done: () -> Boolean) =
        assertTrue(Screens.visibleTexts(screen).toString(), Screens.waitUntil(10_000) { done() })

    @Test
    fun aPlaylistIsMadeOpenedRenamedAndDeletedFromTheLibraryTab() {
        AppPrefs.instance.guideShowed = true
        val home = Screens.start(Screens.waitForNext(Screens.launch(), 30_000)) as FragmentActivity
        val screen = home.window.decorView
        tap(find(screen, "Library"))
        val library = home.supportFragmentManager.fragments.first { it is LibraryFragment }.requireView()
        tap(find(library, "New playlist", R.id.item_playlist))
        (find(screen, "Create", R.id.editText) as EditText).setText("Road songs")
        // The dialog's button reads "Create", the same text used to find its edit field above.
        tap(find(screen, "Create"))
        // Both sides must agree: the row is shown and Room holds exactly that one user playlist.
        await(home) { "Road songs" in texts(library) && stored().map { it.title } == listOf("Road songs") }
        // The row opens the playlist's page with the playlist.
        tap(find(library, "Road songs", R.id.container))
        // Robolectric does not launch the started intent, so the Library tab stays shown for the
        // more-button steps.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CustomPlaylistDetailActivity::class.java.name, opened.component?.className)
        assertEquals("Road songs", opened.getParcelableExtra<CustomPlaylist>("playlist")?.title)
        // Its more button: rename, then delete.
        tap(find(library, "Road songs", R.id.ivMore))
        tap(screen.findViewById<View>(R.id.renameLayout)!!)
        (find(screen, "Create", R.id.editText) as EditText).setText("Night drive")
        tap(find(screen, "Create"))
        // Waits until the old name is gone from the list and Room's only user playlist carries the
        // new name.
        await(home) { texts(library).let { "Night drive" in it && "Road songs" !in it } && stored().map { it.title } == listOf("Night drive") }
        tap(find(library, "Night drive", R.id.ivMore))
        tap(screen.findViewById<View>(R.id.deleteLayout)!!)
        // "Cancel" is only an anchor: the view tapped is `tvDelete`, found in the nearest parent
        // of the Cancel text that contains it.
        tap(find(screen, "Cancel", R.id.tvDelete))
        // The name is checked against all of Home's texts, not just the list, so the dialog must
        // be closed as well.
        await(home) { "Night drive" !in Screens.visibleTexts(home) && stored().isEmpty() }
        Screens.print(home)
    }
}
