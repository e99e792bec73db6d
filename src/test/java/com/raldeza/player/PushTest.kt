/*
 * Drives the app's FCM service directly and checks what it posts. A push posts one notification,
 * chosen by the per-kind show times the test stores first. The notification's PendingIntent is
 * unwrapped through its shadow to check the target screen and the song list it carries. Other
 * tests check that starting the service stores the token and subscribes the topic, that the
 * liked-songs notification's screen plays the first listed song, and that the push starts
 * PermanentService, whose bar's Library action opens Home on page 2. Each test first starts Home
 * through the splash, except the subscription test.
 */
package com.raldeza.player

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.viewpager2.widget.ViewPager2
import app.home.AppPrefs
import app.home.AppSettings
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.model.SongList
import com.raldeza.player.data.room.MusicDatabase
import com.raldeza.player.function.audio.PlaybackService
import com.raldeza.player.function.service.FcmService
import com.raldeza.player.function.service.PermanentService
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.raldeza.player.ui.act.LikedListActivity
import com.raldeza.player.ui.view.set_cycleMode2
import com.raldeza.player.ui.view.toggleLike
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.CatalogueServer

/** A push message posts the day's notification, whose tap opens Home with its list, and brings up the notification bar. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    companion object {
        private lateinit var server: CatalogueServer
        @BeforeClass @JvmStatic fun startServer() { server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT) }
        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Launches the splash, starts the screen it hands off to, then waits up to five seconds for
     * whatever that screen starts next.
     */
    private fun home() = Screens.start(Screens.waitForNext(Screens.launch(), 30_000)).also { Screens.waitForNext(it, 5_000) }

    /** FCM hands the app's messaging service a push message. */
    private fun push() = Robolectric.buildService(FcmService::class.java).get().onMessageReceived(RemoteMessage(Bundle()))

    @Test
    fun aPushPostsTheDaysNotificationWithItsSongs() {
        AppPrefs.instance.guideShowed = true
        home()
        // Liking writes to Room in the background, so the next check polls the DAO on the IO
        // dispatcher until the row appears.
        app.toggleLike(SongEntity(mediaId = "neon_heart", title = "Neon Heart", artistName = "Aurora Vale"))
        assertTrue("liked", Screens.waitUntil(5_000) { runBlocking(Dispatchers.IO) { MusicDatabase.songDao().getSongs() }.isNotEmpty() })
        // Every kind but "recommended songs" (push type 2) was shown today already.
        val now = System.currentTimeMillis()
        (1..14).filter { it != 11 }.forEach { AppSettings.setNotifyShowTime(it, now) }
        // Since only one kind was left unmarked, exactly one notification is expected below.
        push()
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        Screens.waitUntil(10_000) { manager.allNotifications.isNotEmpty() }
        val posted = manager.allNotifications
        assertEquals(1, posted.size)
        // The content intent is a PendingIntent; its shadow exposes the Intent it wraps, whose
        // extras name the notification kind and hold the list Home receives.
        val tap = shadowOf(posted[0].contentIntent).savedIntent
        assertEquals(2, tap.getIntExtra("notification", -1))
        assertEquals("com.raldeza.player.ui.act.HomeActivity", tap.component?.className)
        // Home plays the list it carries (the host would play that short song through and on at once).
        assertEquals(listOf("neon_heart"), tap.getParcelableExtra<SongList>("data")!!.list.map { it.mediaId })
    }

    @Test
    fun aPushStoresTheTokenAndSubscribesTheTopic() {
        Screens.hostNetwork()
        // FCM starts the app's messaging service with the push.
        Robolectric.buildService(FcmService::class.java, Intent("com.google.firebase.MESSAGING_EVENT")).create().startCommand(0, 1)
        // The subscription finishes after the service starts, so the stored flag is polled before
        // the saved token is compared with the one FirebaseMessaging returns.
        assertTrue("subscribed", Screens.waitUntil(5_000) { AppPrefs.fcmSubStatus.getValue(AppPrefs.instance, AppPrefs.propertyRefs[92]) == true })
        assertEquals(FirebaseMessaging.getInstance().token.result, AppPrefs.fcmToken.getValue(AppPrefs.instance, AppPrefs.propertyRefs[91]))
        // The stored topics set must hold exactly the one topic.
        assertEquals(setOf("WaveFlow"), app.getSharedPreferences("fcm_stand_in", 0).getStringSet("topics", null))
    }

    @Test
    fun aLikedSongsNotificationOpensTheLikedListWhichPlaysIt() {
        AppPrefs.instance.guideShowed = true
        AppPrefs.instance.set_cycleMode2(1) // repeat one: the host plays a short song through at once
        home()
        app.toggleLike(SongEntity(mediaId = "low_tide", title = "Low Tide", artistName = "River Stone"))
        assertTrue("liked", Screens.waitUntil(5_000) { runBlocking(Dispatchers.IO) { MusicDatabase.songDao().getSongs() }.any { it.mediaId == "low_tide" } })
        val now = System.currentTimeMillis()
        (1..14).forEach { AppSettings.setNotifyShowTime(it, if (it == 3) 0 else now) } // all but kind 8 shown today
        push()
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue("posted", Screens.waitUntil(10_000) { manager.allNotifications.isNotEmpty() })
        val tap = shadowOf(manager.allNotifications[0].contentIntent).savedIntent
        assertEquals(LikedListActivity::class.java.name, tap.component?.className)
        val first = tap.getParcelableExtra<SongList>("data")!!.list.first().mediaId // the liked songs, as listed
        Screens.start(tap)
        // The controller binds to the same session that the liked list drives. buildAsync returns
        // a future, hence the isDone check before each get.
        val session = MediaController.Builder(app, SessionToken(app, ComponentName(app, PlaybackService::class.java))).buildAsync()
        assertTrue("playing", Screens.waitUntil(10_000) { session.isDone && session.get().playWhenReady && session.get().currentMediaItem?.mediaId == first })
        session.get().pause()
    }

    @Test
    fun theNotificationBarsLibraryButtonOpensTheLibraryTab() {
        AppPrefs.instance.guideShowed = true
        home()
        push()
        // Kept outside the lambda because each nextStartedService call consumes one queued start,
        // and the matching intent is still needed to build the service.
        var start: android.content.Intent? = null
        assertTrue("bar started", Screens.waitUntil(12_000) { start = shadowOf(app).nextStartedService; start?.component?.className == PermanentService::class.java.name })
        // The service is built from that intent and run through onStartCommand so that it posts
        // its foreground notification, which the shadow records.
        val service = Robolectric.buildService(PermanentService::class.java, start).create().startCommand(0, 1).get()
        val bar = shadowOf(service).lastForegroundNotification
        // The action is picked by its title; first throws if the bar has no Library action.
        val library = bar.actions.first { it.title == "Library" }
        val tapped = Screens.start(shadowOf(library.actionIntent).savedIntent)
        val pager = tapped.findViewById<ViewPager2>(R.id.viewpager2)!!
        // The page may be set after the activity starts, so it is polled rather than read once.
        assertTrue("tab ${pager.currentItem}", Screens.waitUntil(2_000) { pager.currentItem == 2 })
    }
}
