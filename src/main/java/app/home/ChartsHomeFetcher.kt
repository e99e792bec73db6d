/*
 * Requests the charts for the repository's current region. On success it appends the usable chart
 * summaries to the caller's list, adds one header built from two of those summaries, and reports
 * success, emptiness or failure as analytics events. Besides the three mutable arguments, the only
 * output is the returned Result, which is the repository's own Result passed through onSuccess and
 * onFailure unchanged. The loaded flag is set only on the empty and failure paths; a non-empty
 * success leaves it as it was.
 */
package app.home

import android.os.Bundle
import android.util.Log

import app.core.AppContext
import app.browse.HomeRepository
import app.adapter.DeviceInfo

import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.ChartsHomeHeader
import com.zionhuang.innertube.pages.SearchSummary

import java.util.ArrayList

import kotlin.jvm.internal.Ref

suspend fun fetchChartsHome(
    targetList: MutableList<SearchSummary>,
    headers: MutableList<in ChartsHomeHeader>,
    loadedFlag: Ref.BooleanRef,
): Result<List<SearchSummary>?> {
    // Taken before the request so the success event can report the elapsed milliseconds; a call
    // that returns after 350 ms logs the time "350".
    val start = System.currentTimeMillis()
    return HomeRepository.locale.gl.let { region ->
        HomeRepository.getCharts(region)
            .onSuccess { charts ->
                val filtered = charts?.filter {
                    // Summaries with an empty title or no items are dropped, and a null chart list
                    // becomes empty, which sends control to the empty branch.
                    it.title.isNotEmpty() && it.items.isNotEmpty()
                } ?: emptyList()

                if (filtered.isNotEmpty()) {
                    targetList.addAll(filtered)
                    val header = ChartsHomeHeader()
                    // The header is added even if neither title appears, and it then keeps its
                    // default fields. If a title repeats, the later summary overwrites the earlier
                    // URL, and a null thumbnail stores an empty string.
                    filtered.forEach { summary ->
                        when (summary.title) {
                            "Top artists" ->
                                header.artistUrl = summary.items.firstOrNull()?.thumbnail ?: ""

                            "Video charts" ->
                                header.songUrl = summary.items.lastOrNull()?.thumbnail ?: ""
                        }
                    }
                    headers.add(header)
                    // Analytics and logging errors are caught here, so they never escape into the
                    // Result chain or change what the caller receives.
                    try {
                        val event = "api_chart_success"
                        val duration = System.currentTimeMillis() - start
                        val param = Bundle().apply {
                            putString("device", DeviceInfo.device(AppContext.get()))
                            putString("time", duration.toString())
                        }
                        FirebaseAnalytics.getInstance(AppContext.get()).logEvent(event, param)
                        Log.i("logEvent", "$event   ${param.toString().replace("Bundle", "")}")
                    } catch (e: Exception) {
                        Log.e("logEvent", "error: " + e.message)
                    }
                } else {
                    try {
                        val event = "api_chart_empty"
                        val param = Bundle().apply {
                            putString("device", DeviceInfo.device(AppContext.get()))
                        }
                        FirebaseAnalytics.getInstance(AppContext.get()).logEvent(event, param)
                        Log.i("logEvent", "$event   ${param.toString().replace("Bundle", "")}")
                    } catch (e: Exception) {
                        Log.e("logEvent", "error: " + e.message)
                    }
                    loadedFlag.element = true
                }
            }
            .onFailure { e ->
                try {
                    val event = "api_chart_error"
                    val param = Bundle().apply {
                        putString("device", DeviceInfo.device(AppContext.get()))
                        putString("message", e.message)
                    }
                    FirebaseAnalytics.getInstance(AppContext.get()).logEvent(event, param)
                    Log.i("logEvent", "$event   ${param.toString().replace("Bundle", "")}")
                } catch (e: Exception) {
                    Log.e("logEvent", "error: " + e.message)
                }

                // The extra cold-chart event is sent only while HomeFeedState.enabled is true; the
                // loaded flag below is set either way.
                if (HomeFeedState.enabled) {
                    try {
                        val event = "api_cold_chart"
                        val param = Bundle().apply {
                            putString("device", DeviceInfo.device(AppContext.get()))
                        }
                        FirebaseAnalytics.getInstance(AppContext.get()).logEvent(event, param)
                        Log.i("logEvent", "$event   ${param.toString().replace("Bundle", "")}")
                    } catch (e: Exception) {
                        Log.e("logEvent", "error: " + e.message)
                    }
                }
                loadedFlag.element = true
            }
    }
}
