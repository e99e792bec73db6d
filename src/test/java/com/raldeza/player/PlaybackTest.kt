package com.raldeza.player

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.media3.session.MediaController
import androidx.recyclerview.widget.RecyclerView
import androidx.media3.session.SessionToken
import app.core.AppContext
import app.home.AppPrefs
import com.raldeza.player.function.audio.PlaybackService
import com.raldeza.player.ui.act.LikedListActivity
import com.raldeza.player.ui.view.set_cycleMode2
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.CatalogueServer

/** A Discover song tap plays it in the session (stream URL from the player's resolver), the player sheet shows it, like lists it, its liked row plays it, and deleting it there leaves edit mode. */
@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    companion object {
        private lateinit var server: CatalogueServer
        @BeforeClass @JvmStatic fun startServer() { server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT) }
        @AfterClass @JvmStatic fun stopServer() = server.stop()

        /** The view with [id] around a text view that reads [text], searched from [view]. */
        fun rowOf(view: View, id: Int, text: String): View? {
            var v: View? = view.takeIf { it is TextView && it.text.toString() == text }
            while (v != null && v.id != id) v = v.parent as? View
            if (v != null) return v
            if (view is ViewGroup) for (i in 0 until view.childCount) rowOf(view.getChildAt(i), id, text)?.let { return it }
            return null
        }

        /**
         * Home from the launcher, with Discover's "Neon Heart" (Top 40 Hits) tapped, played and paused
         * (repeat one: the host plays a song through at once; once playing, the app plays on whenever
         * the player gets ready, so the pause waits for it).
         */
        fun homePlayingNeonHeartPaused(): Activity {
            AppPrefs.instance.guideShowed = true
            AppPrefs.instance.set_cycleMode2(1)
            val home = Screens.start(Screens.waitForNext(Screens.launch(), 30_000))
            Screens.waitForNext(home, 30_000)
            rowOf(home.window.decorView, R.id.itemSong, "Neon Heart")!!.performClick()
            val player = AppContext.player().player
            Screens.waitUntil(20_000) { player.currentMediaItem?.mediaId == "neon_heart" && player.isPlaying }
            player.pause()
            return home
        }

        /** The popup laid over [screen] (the last child of its window's decor). */
        fun popupOver(screen: Activity): View = (screen.window.decorView as ViewGroup).let { it.getChildAt(it.childCount - 1) }
    }

    @Test
    fun aDiscoverSongTappedPlaysInTheSessionAndIsLiked() {
        AppPrefs.instance.guideShowed = true
        // Repeat one (a user's setting): the host plays a song through at once, repeat all would run on.
        AppPrefs.instance.set_cycleMode2(1)
        val home = Screens.start(Screens.waitForNext(Screens.launch(), 30_000))
        Screens.waitForNext(home, 30_000)
        assertTrue(Screens.visibleTexts(home).toString(), rowOf(home.window.decorView, R.id.itemSong, "Neon Heart")!!.performClick())

        val app = RuntimeEnvironment.getApplication()
        val session = MediaController.Builder(app, SessionToken(app, ComponentName(app, PlaybackService::class.java))).buildAsync()
        val urls = AppContext.player().mediaIdMap
        Screens.waitUntil(20_000) { session.isDone && session.get().playWhenReady && urls.containsKey("neon_heart") }
        val controller = session.get()
        assertTrue("playing", controller.playWhenReady)
        assertEquals("neon_heart", controller.currentMediaItem?.mediaId)
        assertEquals("Neon Heart", controller.mediaMetadata.title.toString())
        assertEquals(server.root() + "stream/neon_heart.wav", (urls["neon_heart"] as Pair<*, *>).first)
        assertTrue("mini player", rowOf(home.findViewById(R.id.recySongTitle)!!, R.id.recySongTitle, "Neon Heart - Aurora Vale") != null)
        assertEquals("Neon Heart", home.findViewById<TextView>(R.id.tvTitleFull)!!.text.toString())

        val player = AppContext.player().player
        Screens.waitUntil(20_000) { player.isPlaying } // paused once playing, as the app plays on when the player gets ready
        player.pause()
        home.findViewById<View>(R.id.likeView)!!.performClick()
        val liked = Screens.start(Intent(home, LikedListActivity::class.java))
        val likedRows = liked.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue(Screens.visibleTexts(liked).toString(), Screens.waitUntil(3_000) { rowOf(likedRows, R.id.recyclerView, "Neon Heart") != null })
        // A row tap plays the liked list from that row.
        likedRows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue("liked row plays", Screens.waitUntil(10_000) { player.isPlaying && player.currentMediaItem?.mediaId == "neon_heart" })
        player.pause()
        // Edit, tick the only song, Delete: the list empties and the page leaves edit mode.
        liked.findViewById<View>(R.id.tvEdit)!!.performClick()
        Screens.waitUntil(3_000) { likedRows.findViewHolderForAdapterPosition(0) != null }
        likedRows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        liked.findViewById<View>(R.id.deleteView)!!.performClick()
        assertTrue("edit mode left", Screens.waitUntil(3_000) { !liked.findViewById<View>(R.id.editLayout)!!.isShown })
    }
}
