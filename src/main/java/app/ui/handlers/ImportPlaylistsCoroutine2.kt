/*
 * Imports the playlists the user has ticked on the import screen. It takes the selected playlist
 * models from the recycler and shows a toast if there are none. Otherwise it logs an analytics
 * event, saves the playlists on the IO dispatcher, closes the activity, shows a success toast and
 * logs a second event with the song count. Each analytics call sits in its own try block, so an
 * error while logging does not stop the import.
 */
package app.ui.handlers

import com.drake.brv.utils.models
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.R
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.databinding.ActivityImportBinding
import com.raldeza.player.ui.act.ImportActivity
import app.adapter.DeviceInfo
import app.core.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImportPlaylistsCoroutine2(private val activity: ImportActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The Java block form: the trailing completion is not used. */
    constructor(activity: ImportActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend fun invoke() {
        val recyclerView = (activity.binding.P() as ActivityImportBinding).recyclerView
        // Only models that are playlists and marked selected count, and a null model list behaves
        // as empty.
        val localMediaFiles = recyclerView.models.orEmpty()
            .filterIsInstance<CustomPlaylist>()
            .filter { it.isSelected }
        if (localMediaFiles.isEmpty()) {
            val message = activity.getString(R.string.no_selected_playlists)
            Toast.makeText(AppContext.context(), message, Toast.LENGTH_SHORT).show()
        } else {
            try {
                val params = Bundle()
                params.putString("device", DeviceInfo.deviceName(AppContext.context()))
                FirebaseAnalytics.getInstance(AppContext.context()).logEvent("import_playlist_button", params)
                Log.i("logEvent", "import_playlist_button" + "   " + params.toString().replace("Bundle", ""))
            } catch (e: Exception) {
                Log.e("logEvent", "error: " + e.message)
            }
            // The save runs off the main thread, and the activity is finished only after it
            // returns.
            withContext(Dispatchers.IO) {
                PlaylistSaveCoroutine(localMediaFiles as MutableList<CustomPlaylist>).invoke()
            }
            activity.finish()
            val message2 = activity.getString(R.string.import_success)
            Toast.makeText(AppContext.context(), message2, Toast.LENGTH_SHORT).show()
            try {
                val params = Bundle()
                params.putString("device", DeviceInfo.deviceName(AppContext.context()))
                // Counts distinct media ids across all selected playlists, so a song in two
                // playlists counts once: playlists holding songs a, b and b, c give 3.
                params.putInt("count", localMediaFiles.flatMap { it.songs }.map { it.mediaId }.toSet().size)
                FirebaseAnalytics.getInstance(AppContext.context()).logEvent("import_success_count", params)
                Log.i("logEvent", "import_success_count" + "   " + params.toString().replace("Bundle", ""))
            } catch (e: Exception) {
                Log.e("logEvent", "error: " + e.message)
            }
        }
    }
}
