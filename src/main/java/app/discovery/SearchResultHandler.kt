/*
 * Runs a search for the fragment's query and shows the outcome in a StateLayout: the song list
 * when items come back, the empty state when there are none, and the error state on failure. Each
 * outcome logs a Firebase Analytics event that carries the device type.
 */
package app.discovery

import android.os.Bundle
import android.util.Log
import app.adapter.DeviceInfo
import app.browse.HomeRepository
import app.player.actions.DownloadMapper
import app.core.AppContext
import app.ui.handlers.setModels as setSearchResults
import com.drake.statelayout.StateLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.zionhuang.innertube.models.SongItem

class SearchResultHandler(private val fragment: SearchFragment2, private val layout: StateLayout) {
    suspend fun handle() {
        val query = fragment.query
        HomeRepository.search(query, "EgWKAQIIAWoKEAkQBRAKEAMQBA%3D%3D").onSuccess { result ->
            if (result.items.isNotEmpty()) {
                // Every item is cast to SongItem, so any other item type throws ClassCastException
                // out of handle.
                val results = result.items.map { item -> DownloadMapper.toSongEntity(item as SongItem, "search") }

                (fragment.binding.recyclerView)
                    .setSearchResults(results)
                layout.showContent()
                // The count event carries only the type "allSongs", not the number of results.
                FirebaseEvent("search_result_count", "type", "allSongs")
            } else {
                layout.showEmpty()
                FirebaseEvent("search_result_null", "string", fragment.query)
            }
        }.onFailure { error ->
            layout.showError()
            // Failure reuses the empty-result event name and puts error.message, which can be
            // null, under "string".
            FirebaseEvent(
                "search_result_null",
                "string",
                error.message
            )
        }
    }

    // Sends the event with the device type and one extra value, then logs the bundle.
    private fun FirebaseEvent(event: String, key: String, value: String?) {
        // Any exception from building or sending the event is caught and logged, so analytics
        // cannot break the search display.
        try {
            val bundle = Bundle()
            bundle.putString("device", DeviceInfo.deviceType(AppContext.get()))
            bundle.putString(key, value)
            FirebaseAnalytics.getInstance(AppContext.get()).logEvent(event, bundle)
            val text = bundle.toString()
            // The log line is the event name, three spaces, then the bundle's text with "Bundle"
            // removed, for example "search_result_null   [{device=..., string=abc}]".
            Log.i("logEvent", "$event   " + text.replace("Bundle", ""))
        } catch (e: Exception) {
            Log.e("logEvent", "error: " + e.message)
        }
    }
}
