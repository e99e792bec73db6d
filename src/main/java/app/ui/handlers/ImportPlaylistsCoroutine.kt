/*
 * Builds the list of the account's playlists for the import screen and reports the outcome in the
 * UI and in analytics. run fetches the playlists, loads each playlist's songs one after another,
 * wraps them as CustomPlaylist entries, submits them to the recycler view and switches the
 * StateLayout to content or empty. A failed fetch goes to handleFailure, which either starts the
 * login flow again through ImportStartCoroutine or shows the error state.
 */
package app.ui.handlers

import android.os.Bundle
import android.util.Log
import androidx.core.view.isVisible
import com.drake.statelayout.StateLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.ui.act.ImportActivity
import app.browse.HomeRepository
import app.adapter.DeviceInfo
import app.core.AppContext
import app.player.actions.DownloadMapper
import app.recycler.submit
import com.drake.net.scope.StateCoroutineScope as StateScope
import kotlinx.coroutines.Dispatchers

class ImportPlaylistsCoroutine(
    private val activity2: ImportActivity,
    private val layout2: StateLayout
) {

    suspend fun run() {
        val s = mutableListOf<CustomPlaylist>()
        // onFailure is inline, so this return leaves run, and the onSuccess block never runs for a
        // failed fetch.
        HomeRepository.fetchPlaylists().onFailure {
            handleFailure(it)
            return
        }.onSuccess {
            for (playlist in it) {
                // Fetch songs for each playlist
                val songsResult = HomeRepository.loadPlaylist(playlist.id, true).getOrNull()

                // A playlist whose song load fails still gets an entry, with an empty song list,
                // because getOrNull gives null and orEmpty turns that into an empty list. Every
                // song is marked as new.
                val songs = songsResult?.songs?.map {
                    DownloadMapper.toSongEntity(it, "youtube").apply { isNew = true }
                }.orEmpty().toMutableList()
                // Create CustomPlaylist object
                s.add(
                    CustomPlaylist(
                        playlist.id,
                        playlist.title,
                        songs,
                        "playlist"
                    )
                )

            }
            // tvImport and tvBack are opposites: import shows only when at least one playlist was
            // found, back only when none was.
            activity2.binding.recyclerView.submit(s)
            activity2.binding.tvImport.isVisible = s.isNotEmpty()
            activity2.binding.tvBack.isVisible = s.isEmpty()


            if (s.isNotEmpty()) {
                layout2.showContent()
                // Analytics errors are caught and only logged, so they never undo the screen state
                // set above.
                try {
                    val params = Bundle()
                    params.putString("device", DeviceInfo.get(AppContext.get()))
                    FirebaseAnalytics.getInstance(AppContext.get())
                        .logEvent("import_playlist_show", params)

                    Log.i(
                        "logEvent",
                        "import_playlist_show   " + params.toString().replace("Bundle", "")
                    )
                } catch (e: Exception) {
                    Log.i("logEvent", "error: ${e.message}")
                }
            } else {
                layout2.showEmpty()
                try {
                    val params = Bundle()
                    params.putString("device", DeviceInfo.get(AppContext.get()))
                    FirebaseAnalytics.getInstance(AppContext.get())
                        .logEvent("playlist_empty_show", params)
                    Log.i(
                        "logEvent",
                        "playlist_empty_show   " + params.toString().replace("Bundle", "")
                    )
                } catch (e: Exception) {
                    Log.i("logEvent", "error: ${e.message}")
                }
            }
        }
    }

    private fun handleFailure(e: Throwable) {

        // A message containing 401 counts as an expired session, and the import start flow is
        // launched in a new scope tied to the layout on the main dispatcher.
        if (e.message?.contains("401")==true) {
            StateScope(layout2, Dispatchers.Main).launch {
                ImportStartCoroutine(layout2, activity2).run()
            }
        } else {
            layout2.showError()
            activity2.binding.tvBack.isVisible = true
        }
        // The error event is logged in both branches and includes the failure message.
        try {
            val params = Bundle()
            params.putString("device", DeviceInfo.get(AppContext.get()))
            params.putString("message", e.message)
            FirebaseAnalytics.getInstance(AppContext.get())
                .logEvent("playlist_error_count", params)
            Log.i(
                "logEvent",
                "playlist_error_count   " + params.toString().replace("Bundle", "")
            )
        } catch (e: Exception) {
            Log.i("logEvent", "error: ${e.message}")
        }
    }

}
