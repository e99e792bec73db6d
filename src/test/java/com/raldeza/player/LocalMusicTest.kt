package com.raldeza.player

import android.Manifest
import android.content.*
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.*
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.core.AppContext
import app.discovery.*
import app.home.AppPrefs
import com.google.gson.JsonObject
import com.raldeza.player.PlaybackTest.Companion.popupOver
import com.raldeza.player.PlaybackTest.Companion.rowOf
import com.raldeza.player.ui.act.OfflineActivity
import com.raldeza.player.ui.view.set_cycleMode2
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.CatalogueServer
import java.io.File

/**
 * Local mode with READ_MEDIA_AUDIO granted: the device's songs list by title, group by artist and by album, and play.
 * Outside local mode the Offline screen counts them, opens their song menu and deletes a ticked one.
 */
@RunWith(RobolectricTestRunner::class)
class LocalMusicTest {
    companion object {
        private lateinit var server: CatalogueServer
        @BeforeClass @JvmStatic fun startServer() { server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT) }
        @AfterClass @JvmStatic fun stopServer() = server.stop()
        /** The texts under [view] (TextViews), in layout order. */
        fun texts(v: View): List<String> = listOfNotNull((v as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() }) +
            if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()
    }
    /** The device's MediaStore audio: three music files by two artists on two albums, sorted by title. */
    class DeviceAudio : ContentProvider() {
        private val rows = listOf(
            mapOf("_id" to 1L, "title" to "Harbour Lights", "artist" to "Mira Stone", "artist_id" to 11L, "album" to "Low Tide", "album_id" to 21L),
            mapOf("_id" to 2L, "title" to "Paper Moon", "artist" to "Mira Stone", "artist_id" to 11L, "album" to "Low Tide", "album_id" to 21L),
            mapOf("_id" to 3L, "title" to "Quiet Engines", "artist" to "Tom Ardel", "artist_id" to 12L, "album" to "Static Bloom", "album_id" to 22L),
        )
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, sel: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection!!).apply { for (r in rows) addRow(projection.map { r[it] ?: if (it == "duration") 180_000L else "/music/${r["_id"]}.mp3" }) }
        /** A file's audio: a short WAV tone, as the stand-in server makes its streams (no album art). */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            if ("albumart" in uri.pathSegments) throw java.io.FileNotFoundException("no album art: $uri")
            val file = File(context!!.cacheDir, "audio-${uri.lastPathSegment}.wav")
            file.writeBytes(CatalogueServer.wav(JsonObject().apply { addProperty("id", uri.toString()); addProperty("duration", 3) }))
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        }
        override fun getType(uri: Uri): String? = null; override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, sel: String?, args: Array<String>?) = 0; override fun update(uri: Uri, values: ContentValues?, sel: String?, args: Array<String>?) = 0
    }

    /** A start in local mode on a device with [DeviceAudio] and READ_MEDIA_AUDIO granted: the local screen. */
    private fun startLocal(): FragmentActivity {
        AppPrefs.instance.guideShowed = true
        AppContext.localMode = true
        Robolectric.setupContentProvider(DeviceAudio::class.java, MediaStore.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        return Screens.start(Screens.waitForNext(Screens.launch(), 30_000)) as FragmentActivity
    }

    @Test
    fun deviceSongsListAndGroupByArtistAndAlbum() {
        val local = startLocal()
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val pager = all(local.supportFragmentManager).first { it is LocalFragment }.requireView().findViewById<ViewPager2>(R.id.viewpager2)!!
        /** The rows of local page [index] (a [type] fragment), each row's texts. */
        fun page(index: Int, type: Class<*>, rows: Int): List<List<String>> {
            pager.setCurrentItem(index, false)
            var list: RecyclerView? = null
            Screens.waitUntil(5_000) {
                list = all(local.supportFragmentManager).firstOrNull { type.isInstance(it) && it.view?.isAttachedToWindow == true }?.view?.findViewById(R.id.recyclerView)
                (list?.adapter?.itemCount ?: 0) >= rows
            }
            val rv = list!!
            return (0 until rv.adapter!!.itemCount).map { i -> // scrolled to, as a user does on a small screen
                rv.scrollToPosition(i); rv.measure(rv.width or (1 shl 30), rv.height or (1 shl 30)); rv.layout(rv.left, rv.top, rv.right, rv.bottom)
                texts(rv.findViewHolderForAdapterPosition(i)!!.itemView)
            }
        }
        assertEquals(listOf(listOf("Mira Stone", "Harbour Lights"), listOf("Mira Stone", "Paper Moon"), listOf("Tom Ardel", "Quiet Engines")),
            page(0, LocalSongFragment::class.java, 3))
        assertEquals(listOf(listOf("Mira Stone", "2 songs"), listOf("Tom Ardel", "1 songs")), page(1, LocalArtistFragment::class.java, 2))
        assertEquals(listOf(listOf("Low Tide", "Mira Stone"), listOf("Static Bloom", "Tom Ardel")), page(2, LocalAlbumFragment::class.java, 2))
    }

    @Test
    fun aDeviceSongTappedPlaysFromItsContentUri() {
        AppPrefs.instance.set_cycleMode2(1) // repeat one: the host plays a song through at once
        val local = startLocal()
        var row: View? = null
        assertTrue(Screens.visibleTexts(local).toString(), Screens.waitUntil(5_000) {
            row = rowOf(local.window.decorView, R.id.itemSong, "Paper Moon"); row != null })
        row!!.performClick()
        val player = AppContext.player().player
        assertTrue("playing", Screens.waitUntil(20_000) { player.isPlaying })
        assertEquals("content://media/external/audio/media/2", player.currentMediaItem?.mediaId)
        assertEquals("Paper Moon", local.findViewById<TextView>(R.id.tvTitleFull)!!.text.toString())
        player.pause()
    }

    /**
     * The Offline screen with the device's songs: the Local tab reads their count, its rows show the device mark and a
     * Local row's menu opens the song menu; on the All tab, Delete with a song ticked warns, and confirming closes the
     * warning and hides that song from both lists.
     */
    @Test
    fun offlineScreenCountsDeviceSongsOffersTheirMenuAndDeletesTheTickedOne() {
        AppPrefs.instance.guideShowed = true
        Robolectric.setupContentProvider(DeviceAudio::class.java, MediaStore.AUTHORITY)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        Screens.start(Screens.waitForNext(Screens.launch(), 30_000))
        val offline = Screens.start(Intent(app, OfflineActivity::class.java)) as FragmentActivity
        val tab = { type: Class<*> -> offline.supportFragmentManager.fragments.single { type.isInstance(it) }.requireView() }
        assertTrue(Screens.visibleTexts(offline).toString(), Screens.waitUntil(10_000) { "Local (3)" in Screens.visibleTexts(offline) })

        offline.findViewById<View>(R.id.tvLocal)!!.performClick()
        val local = rowOf(tab(LocalListFragment::class.java), R.id.itemOfflineSong, "Harbour Lights")!!
        assertEquals("device mark", View.VISIBLE, local.findViewById<View>(R.id.ivMark)!!.visibility)
        assertTrue(local.findViewById<View>(R.id.ivMenu)!!.performClick())
        assertTrue("song menu", Screens.waitUntil(5_000) { popupOver(offline).findViewById<TextView>(R.id.tvTitle)?.text == "Harbour Lights" })

        offline.findViewById<View>(R.id.tvAll)!!.performClick()
        val all = tab(OfflineAllFragment::class.java)
        var row: View? = null
        assertTrue(Screens.visibleTexts(offline).toString(), Screens.waitUntil(5_000) { row = rowOf(all, R.id.itemOfflineSong, "Paper Moon"); row != null })
        all.findViewById<View>(R.id.tvEdit)!!.performClick()
        row!!.performClick()
        all.findViewById<View>(R.id.delete_view)!!.performClick()
        var confirm: View? = null
        assertTrue("delete warning", Screens.waitUntil(5_000) { confirm = Screens.shown(offline.window.decorView).find { it.id == R.id.tvDelete }; confirm != null })
        confirm!!.performClick()
        assertTrue(Screens.visibleTexts(offline).toString(), Screens.waitUntil(10_000) { "Local (2)" in Screens.visibleTexts(offline) })
        assertTrue("Paper Moon hidden", Screens.waitUntil(5_000) { rowOf(all, R.id.itemOfflineSong, "Paper Moon") == null })
        assertTrue("warning closed", Screens.shown(offline.window.decorView).none { it.id == R.id.tvDelete })
        assertTrue(rowOf(all, R.id.itemOfflineSong, "Harbour Lights") != null)
        AppPrefs.instance.deletedSongIds = emptySet() // the stored preferences outlive the test in this class
    }
}
