/*
 * Two Robolectric tests drive the app's settings screens while the app's own player plays a
 * catalogue song. playASong has Screens host the playback service and a validated network, then
 * plays one song through AppContext.player() and waits until it is ready and set to play. The
 * sleep-timer test sets 30 minutes in SettingActivity's popup with real touch events, then
 * advances the main looper's clock until the player is idle. The audio-focus test toggles
 * LocalSettingActivity's switch twice and checks the stored preference, AppContext.isEnabled() and
 * the shadow AudioManager's focus requests.
 */
package com.raldeza.player

import android.content.Intent
import android.media.AudioManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.media3.common.Player
import app.core.AppContext
import app.home.AppPrefs
import app.playback2.PlayerViewModel
import app.playlist.ui.SleepTimerPopup
import app.prefs.PreferenceLiveData
import com.raldeza.player.data.model.PlayerState
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.ui.act.LocalSettingActivity
import com.raldeza.player.ui.act.SettingActivity
import org.junit.AfterClass
import org.junit.Assert.*
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.CatalogueServer
import java.util.concurrent.TimeUnit

/** Settings' sleep timer stops the playing player when it runs out; local settings' audio-focus switch. */
@RunWith(RobolectricTestRunner::class)
class SleepTimerTest {
    companion object {
        private lateinit var server: CatalogueServer
        @BeforeClass @JvmStatic fun startServer() { server = CatalogueServer.start(CatalogueServer.DEFAULT_PORT) }
        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    /**
     * Advances the main looper's clock by millis and runs the tasks due within it, so timers count
     * down without real waiting.
     */
    private fun idle(millis: Long) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    /**
     * Playing means both set to play and ready; a player still buffering or paused does not count.
     */
    private fun playing(p: PlayerViewModel) = p.player.playWhenReady && p.player.playbackState == Player.STATE_READY

    /** A catalogue song played through the app's player (repeat one: the host plays a song through at once). */
    private fun playASong(): PlayerViewModel {
        Screens.hostPlaybackService(); Screens.hostNetwork()
        val player = AppContext.player().apply { player.repeatMode = Player.REPEAT_MODE_ONE }
        player.playSongs(0, listOf(SongEntity(mediaId = "neon_heart", title = "Neon Heart")), true)
        // The result is ignored here; the assertion below reports the failure.
        Screens.waitUntil(20_000) { playing(player) }
        return player.also { assertTrue("playing", playing(it)) }
    }

    @Test
    fun aSleepTimerSetInSettingsStopsThePlayerWhenItRunsOut() {
        val player = playASong()
        val settings = Screens.start(Intent(RuntimeEnvironment.getApplication(), SettingActivity::class.java))
        val sleepTime = settings.findViewById<TextView>(R.id.sleep_time)!!
        assertEquals("OFF", sleepTime.text.toString())
        settings.findViewById<View>(R.id.sleep)!!.performClick()
        idle(100)
        // Looks only at the decor view's direct children; single() fails if the popup is missing
        // or shown twice.
        val popup = (settings.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map(d::getChildAt) }.filterIsInstance<SleepTimerPopup>().single()
        // The user drags the slider to 30 minutes, lets go and taps Set.
        val bar = popup.findViewById<SeekBar>(R.id.seekbar)!!
        // The thumb's x for value 30 on the track between the paddings; e.g. with a 600 px track
        // and max 60, x is 300 px right of paddingLeft.
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * 30f / bar.max
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to bar.paddingLeft.toFloat(), MotionEvent.ACTION_MOVE to x, MotionEvent.ACTION_UP to x))
            // Down at the track's start, a move and release at x, all at mid-height; times are 0
            // since the bar only reads positions.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, bar.height / 2f, 0))
        assertEquals("Stop after 30:00", popup.findViewById<TextView>(R.id.title)!!.text.toString())
        popup.findViewById<View>(R.id.tvSet)!!.performClick()
        idle(1_500)
        // About a second of looper time has passed, so the countdown has moved from 30:00 to
        // 29:59.
        assertEquals("29:59", sleepTime.text.toString())
        assertTrue("still playing", playing(player))
        // The full 30 minutes of looper time, so the timer's end falls inside it.
        idle(30 * 60_000L)
        assertEquals("OFF", sleepTime.text.toString())
        assertEquals(Player.STATE_IDLE, player.player.playbackState)
        assertEquals(PlayerState.Idle, player.playerStateView.value)
    }

    /** The switch is stored for the player's next build, and the running player lets go of / takes the audio focus. */
    @Test
    fun theAudioFocusSwitchTurnsThePlayersFocusHandlingOffAndOn() {
        playASong()
        val settings = Screens.start(Intent(RuntimeEnvironment.getApplication(), LocalSettingActivity::class.java))
        val focus = shadowOf(settings.getSystemService(AudioManager::class.java))
        // The cast exposes the stored value through getter, read fresh after each click.
        val stored = AppPrefs.instance.audioFocusSwitch as PreferenceLiveData<*>
        assertEquals("no timer runs", "OFF", settings.findViewById<TextView>(R.id.sleep_time)!!.text.toString())
        // Precondition: focus handling is on, the playing player requested focus and has not
        // abandoned it.
        assertTrue(AppContext.isEnabled() && stored.getter.invoke() == true && focus.lastAudioFocusRequest != null && focus.lastAbandonedAudioFocusRequest == null)
        settings.findViewById<View>(R.id.audio_focus)!!.performClick()
        assertTrue(stored.getter.invoke() == false && !AppContext.isEnabled())
        assertNotNull("focus let go", focus.lastAbandonedAudioFocusRequest)
        // Kept so that the second toggle is shown to make a new request, not to leave the old one.
        val before = focus.lastAudioFocusRequest
        settings.findViewById<View>(R.id.audio_focus)!!.performClick()
        assertTrue(stored.getter.invoke() == true && AppContext.isEnabled())
        assertNotSame("focus taken again", before, focus.lastAudioFocusRequest)
    }
}
