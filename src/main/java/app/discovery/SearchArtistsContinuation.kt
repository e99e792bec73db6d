/*
 * Searches artists for the fragment's query and puts the mapped entities into its list. The
 * StateLayout moves to content, empty or error, and each outcome then sends a Firebase Analytics
 * event with the device id. The analytics code runs after the state change inside try blocks, so
 * it can only add a log line.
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
import com.zionhuang.innertube.models.ArtistItem

suspend fun SearchArtistFragment.searchArtists(stateLayout: StateLayout) {
    // The fixed second argument is forwarded unchanged alongside the query.
    HomeRepository.search(query, "EgWKAQIgAWoKEAkQChAFEAMQBA%3D%3D").onSuccess { result ->
        if (result.items.isNotEmpty()) {
            // Each item is cast to ArtistItem. A result holding any other item type throws here,
            // and nothing is submitted.
            val list = result.items.map { DownloadMapper.toArtistEntity(it as ArtistItem) }
            binding.recyclerView.submit(list)
            // The list is submitted before showContent, so the state switch reveals filled rows.
            stateLayout.showContent()

            // 添加firebase
            try {
                val params = Bundle()
                val deviceId = DeviceInfo.getDeviceId(AppContext.get())
                params.putString("device", deviceId)
                params.putString("type","allArtists")
                val firebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.get())
                firebaseAnalytics.logEvent("search_result_count", params)

                // Removing "Bundle" from the printed bundle leaves only its key-value pairs for
                // the log line.
                val deviceParams = params.toString()
                Log.i("logEvent", "search_result_count   ${deviceParams.replace("Bundle", "")}")
            } catch (error: Exception) {
                Log.i("logEvent", "error: $error")
            }
        } else {
            // No items produces the empty state and a search_result_null event carrying the query.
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
        // On failure the error view is shown, and the event reuses search_result_null. Only the
        // "string" value, the exception message, tells a failure apart from an empty result.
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
