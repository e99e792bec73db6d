/*
 * Acts on a push-notification click after a 500 ms wait: it selects the first bottom tab, starts
 * playback chosen by the push type, and then logs two analytics events. Types 2 and 3 play the
 * whole SongList from the "data" extra. Type 6 resumes the player when a last song is saved. Types
 * 10 to 13 play that list from the "index" extra, and any other type only switches the tab.
 */
package app.ui.handlers

import app.home.AppPrefs

import app.adapter.DeviceInfo
import app.core.AppContext
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.SongList
import com.raldeza.player.ui.act.HomeActivity
import kotlinx.coroutines.delay

/**
 * Handle a push event: switch to the first home tab and, depending on the
 * push type, resume the saved song or play a song list. Finally logs the
 * push click analytics.
 */
class HomePushEventTask(
    private val activity: HomeActivity,
    private val pushType: Int,
    private val intent: Intent,
) {

    suspend fun run() {
        delay(500)
        val binding = activity.binding.value
        binding.bottomTab.selectTab(0)
        when (pushType) {
            2, 3 -> {
                // A missing or non-SongList extra gives null, which skips playback but still logs
                // the events.
                val songList = intent.getParcelableExtra<Parcelable>("data") as? SongList
                if (songList != null) {
                    PlayerActions.playAll(AppContext.player(), songList.list)
                }
            }

            6 -> {
                // Resumes only when a last-played song is saved; otherwise type 6 just switches the tab.
                if (AppPrefs.instance.lastSong != null) {
                    activity.binding.value.playerView.expand()
                    AppContext.player().player.play()
                }
            }

            10, 11, 12, 13 -> {
                val songList = intent.getParcelableExtra<Parcelable>("data") as? SongList
                if (songList != null) {
                    // Without an "index" extra, playback starts at position 0.
                    val index = intent.getIntExtra("index", 0)
                    PlayerActions.play(AppContext.player(), songList.list, index)
                }
            }
        }
        // The per-type event name embeds the number, so pushType 11 gives "push11_CK".
        val eventName = "push${pushType}_CK"
        try {
            val bundle = Bundle()
            val deviceInfo = DeviceInfo
            bundle.putString("device", DeviceInfo.deviceName(AppContext.context()))
            FirebaseAnalytics.getInstance(AppContext.context())
                .logEvent(eventName, bundle)
            val content = bundle.toString()
            Log.i(
                "logEvent",
                "$eventName   " + content.replace("Bundle", "")
            )
        } catch (e: Exception) {
            Log.i("logEvent", "error: " + e)
        }
        // A separate try lets push_all_CK be logged even when the per-type event failed.
        try {
            val bundle = Bundle()
            val deviceInfo = DeviceInfo
            bundle.putString("device", DeviceInfo.deviceName(AppContext.context()))
            FirebaseAnalytics.getInstance(AppContext.context())
                .logEvent("push_all_CK", bundle)
            val content = bundle.toString()
            Log.i(
                "logEvent",
                "push_all_CK   " + content.replace("Bundle", "")
            )
        } catch (e: Exception) {
            Log.i("logEvent", "error: " + e)
        }
    }
}
