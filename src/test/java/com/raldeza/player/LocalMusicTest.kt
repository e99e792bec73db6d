package com.raldeza.player

import android.Manifest
import android.content.*
import android.database.MatrixCursor
import android.net.Uri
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
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.CatalogueServer

/** Local mode with READ_MEDIA_AUDIO granted: the device's songs list by title, and group by artist and by album. */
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
        override fun getType(uri: Uri): String? = null; override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, sel: String?, args: Array<String>?) = 0; override fun update(uri: Uri, values: ContentValues?, sel: String?, args: Array<String>?) = 0
    }

    @Test
    fun deviceSongsListAndGroupByArtistAndAlbum() {
        AppPrefs.instance.guideShowed = true
        AppContext.localMode = true
        Robolectric.setupContentProvider(DeviceAudio::class.java, MediaStore.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val local = Screens.start(Screens.waitForNext(Screens.launch(), 30_000)) as FragmentActivity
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
}
