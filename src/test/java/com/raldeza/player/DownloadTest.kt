package com.raldeza.player

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.exoplayer.offline.Download
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.AppContext
import app.discovery.OfflineDownloadFragment
import app.download.DownloadController
import app.home.AppPrefs
import app.player.actions.DownloadMapper
import com.drake.brv.BindingAdapter
import com.raldeza.player.PlaybackTest.Companion.popupOver
import com.raldeza.player.PlaybackTest.Companion.rowOf
import com.raldeza.player.data.model.AlbumDetail
import com.raldeza.player.data.model.PlaylistType
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.ui.act.AlbumDetailActivity
import com.raldeza.player.function.download.MediaDownloadService
import com.raldeza.player.ui.act.DownloadListActivity
import com.raldeza.player.ui.act.OfflineActivity
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.CatalogueServer
import java.net.URL
import java.util.concurrent.TimeUnit

/** An album page's song row menu opens the song menu; its download icon: the song's stream is stored, the row shows it downloaded, the download list and Offline page show it, and a tap on its Offline tab row plays it. */
@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    companion object {
        private lateinit var server: CatalogueServer
        @BeforeClass @JvmStatic fun startServer() { server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT) }
        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    private fun <T> waitFor(maxMillis: Long, value: () -> T?): T? {
        val end = System.nanoTime() + maxMillis * 1_000_000
        while (System.nanoTime() < end) { value()?.let { return it }; ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        return null
    }

    private fun assertShows(screen: android.app.Activity, title: String) =
        waitFor(5_000) { Screens.visibleTexts(screen).takeIf { title in it } }.also { println(it) } ?: fail(Screens.visibleTexts(screen).toString())

    @Test
    fun downloadedSongIsStoredAndListed() {
        AppPrefs.instance.guideShowed = true
        val app = RuntimeEnvironment.getApplication()
        Screens.start(Screens.waitForNext(Screens.launch(), 30_000))
        // The album "Neon Nights" as Discover opens it; its first song row's download icon.
        val album = Screens.start(Intent(app, AlbumDetailActivity::class.java).putExtra("data", AlbumDetail("MPREb_neon", PlaylistType.album)))
        val row = waitFor(10_000) { album.findViewById<RecyclerView>(R.id.recyclerView)!!.findViewHolderForAdapterPosition(0) as BindingAdapter.BindingViewHolder? }!!
        val song: SongEntity = row.getModel()
        // Its menu button opens the song menu for that song.
        assertTrue(row.itemView.findViewById<View>(R.id.ivMenu)!!.performClick())
        waitFor(5_000) { popupOver(album).findViewById<TextView>(R.id.tvTitle)?.takeIf { it.text == song.title } } ?: fail("song menu")
        assertTrue(row.itemView.findViewById<View>(R.id.downloadView)!!.performClick())
        // Android's part: the service the app started is created and handed the app's intent.
        val intent = waitFor(5_000) { generateSequence { shadowOf(app).nextStartedService }
            .firstOrNull { it.component?.className == MediaDownloadService::class.java.name } }
        Robolectric.buildService(MediaDownloadService::class.java, intent).create().startCommand(0, 1)
        val state = { DownloadController.downloadsState.value[song.mediaId]?.state }
        waitFor(30_000) { state()?.takeIf { it == Download.STATE_COMPLETED } } ?: fail("download state: ${state()}")
        // The row's icon shows it downloaded.
        val icon = row.itemView.findViewById<ImageView>(R.id.downloadView)!!
        waitFor(5_000) { shadowOf(icon.drawable).createdFromResId.takeIf { it == R.drawable.ic_downloaded } } ?: fail("row icon")
        waitFor(5_000) { (DownloadController.songsLiveData.value as List<*>?)?.find { (it as SongEntity).mediaId == song.mediaId } } ?: fail("not downloaded")
        // The download cache holds the server's stream.
        val stored = DownloadMapper.cache.value.getCachedSpans(song.mediaId).sortedBy { it.position }.flatMap { it.file!!.readBytes().asList() }
        assertArrayEquals(URL(server.root() + "stream/" + song.mediaId + ".wav").readBytes(), stored.toByteArray())
        // The download list and the Offline page's downloaded tab show it.
        assertShows(Screens.start(Intent(app, DownloadListActivity::class.java)), song.title)
        val offline = Screens.start(Intent(app, OfflineActivity::class.java))
        offline.findViewById<View>(R.id.tvOffline)!!.performClick()
        assertShows(offline, song.title)
        val tab = (offline as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<OfflineDownloadFragment>().single().requireView()
        rowOf(tab, R.id.itemOfflineSong, song.title)!!.performClick()
        waitFor(10_000) { AppContext.player().player.currentMediaItem?.takeIf { it.mediaId == song.mediaId } } ?: fail("not played")
    }
}
