/*
 * Saves a new custom playlist named from the popup's text field, closes the popup, then logs a
 * creation event to Firebase Analytics. The save finishes before the dismissal, and logging runs
 * last inside its own try.
 */
package app.playlist.ui

import android.os.Bundle
import android.util.Log
import app.adapter.DeviceInfo
import app.core.AppContext
import app.data.playlistDao
import app.coroutines.Coroutines
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.R
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.room.MusicDatabase

suspend fun createPlaylistJob(popup: NewPlaylistPopup) {
    val customPlaylist = run {
        val name = popup.binding.editText.text.toString()
        // Whitespace-only text counts as blank and falls to the default name.
        if (!name.isBlank()) {
            CustomPlaylist(name = name)
        } else {
            // Default name is numbered after the user's playlists, not counting the built-in ones
            val size = MusicDatabase.playlistDao().getAllPlaylists()
                .filter { it.id != "offline" && it.id != "my_like" }.size
            // With two user playlists besides the two built-in ids, size is 2 and the default name
            // ends in 3.
            CustomPlaylist(name = "${popup.context.getString(R.string.playlist)} ${size + 1}")
        }
    }
    MusicDatabase.playlistDao().savePlaylist(customPlaylist)
    Coroutines.withMain {
        popup.dismiss()
    }
    // A failing analytics call is only logged, not rethrown, so the playlist stays saved.
    try {
        val eventBundle = Bundle()
        eventBundle.putString("device", DeviceInfo.deviceName(AppContext.get()))
        eventBundle.putString("type", "playlist")
        FirebaseAnalytics.getInstance(AppContext.get()).logEvent("playlist_create_success", eventBundle)
        Log.i("logEvent", "playlist_create_success   " + eventBundle.toString().replace("Bundle", ""))
    } catch (exception: Exception) {
        Log.e("logEvent", "error: ${exception.message}")
    }
}
