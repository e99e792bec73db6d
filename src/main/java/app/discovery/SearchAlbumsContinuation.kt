/*
 * Runs an album search for the fragment's query and fills its grid. It switches the StateLayout to
 * content, empty or error. Each outcome also sends a Firebase Analytics event tagged with the
 * device id and writes a matching log line. The analytics code never changes the UI state, which
 * is set first in every branch.
 */
package app.discovery

import android.os.Bundle
import android.util.Log
import app.adapter.DeviceInfo
import app.core.AppContext
import app.browse.HomeRepository
import app.player.actions.DownloadMapper
import app.ui.handlers.setModels as submit
import com.drake.statelayout.StateLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.zionhuang.innertube.models.AlbumItem

suspend fun SearchAlbumFragment.searchAlbums(stateLayout: StateLayout) {
    // The second argument is a fixed filter string passed through unchanged, and query is the
    // fragment's current text.
    HomeRepository.search(query, "EgWKAQIYAWoKEAkQChAFEAMQBA%3D%3D").onSuccess { result ->
        if (result.items.isNotEmpty()) {
            // Every item must be an AlbumItem. Any other type makes the cast throw
            // ClassCastException before anything is shown.
            val list = result.items.map { DownloadMapper.toAlbumEntity(it as AlbumItem) }
            binding.recyclerView.submit(list)
            // Content is shown only after the list is submitted, so the grid is never revealed
            // empty.
            stateLayout.showContent()

            // 添加firebase
            try {
                val params = Bundle()
                val deviceId = DeviceInfo.getDeviceId(AppContext.get())
                params.putString("device", deviceId)
                params.putString("type","allAlbums")
                val firebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.get())
                firebaseAnalytics.logEvent("search_result_count", params)

                // Bundle.toString starts with the class name, and removing the word "Bundle"
                // leaves just the bracketed key-value pairs in the log.
                val deviceParams = params.toString()
                Log.i("logEvent", "search_result_count   ${deviceParams.replace("Bundle", "")}")
            } catch (error: Exception) {
                Log.i("logEvent", "error: $error")
            }

        } else {
            // An empty result still counts as a successful call. It logs search_result_null and
            // records the query under "string" so the event shows what found nothing.
            stateLayout.showEmpty()
            // 添加firebase
            try {
                val params = Bundle()
                val deviceId = DeviceInfo.getDeviceId(AppContext.get())
                params.putString("device", deviceId)
                params.putString("string",query)
                val firebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.get())
                firebaseAnalytics.logEvent("search_result_null", params)

                val deviceParams = params.toString()
                Log.i("logEvent", "search_result_null   ${deviceParams.replace("Bundle", "")}")
            } catch (error: Exception) {
                Log.i("logEvent", "error: $error")
            }
        }
    }.onFailure {
        // A failed call logs the same event name as an empty result. The two cases differ only in
        // what "string" holds: the error message here, which may be null, instead of the query.
        stateLayout.showError()

        // 添加firebase
        try {
            val params = Bundle()
            val deviceId = DeviceInfo.getDeviceId(AppContext.get())
            params.putString("device", deviceId)
            params.putString("string",it.message)
            val firebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.get())
            firebaseAnalytics.logEvent("search_result_null", params)
            val deviceParams = params.toString()
            Log.i("logEvent", "search_result_null   ${deviceParams.replace("Bundle", "")}")
        } catch (error: Exception) {
            Log.i("logEvent", "error: $error")
        }
    }
}
