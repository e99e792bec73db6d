package app.home

import androidx.lifecycle.MutableLiveData

import app.coroutines.CoroutineLauncher
import app.core.AppContext
import com.drake.statelayout.Status as LoadState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

object HomeFeedState {

    /**
     * Starts as EMPTY; loadLocalData sets CONTENT after falling back to the asset.
     */
    val loadState = MutableLiveData(LoadState.EMPTY)

    /**
     * Gates the api_cold_chart event in fetchChartsHome.
     */
    var enabled = true

    fun launchLocalLoad() {
        // Runs on the IO dispatcher, so the 10 second delay never blocks the caller.
        CoroutineLauncher.launch(Dispatchers.IO) { loadLocalData() }
    }

    @JvmStatic
    fun loadChartsIfOnline() {
        if (!AppContext.isOnline()) return
        CoroutineLauncher.launch(Dispatchers.IO) { HomeSectionsLoader().load(this) }
            .callback = { _, _ -> retryAfterChartFailure() }
    }

    /** Set when the charts request failed; the feed load's error handler then retries once. */
    @JvmField var chartFetchFailed = false

    /** The error handler of the feed load (as UiCallbackLambda kind 0): one retry per failure. */
    private fun retryAfterChartFailure() {
        if (chartFetchFailed) {
            chartFetchFailed = false
            loadChartsIfOnline()
        }
    }

    /** The Discover screen's name for [loadState]. */
    val loadDeviceList get() = loadState

    /** Suspends until the feed has content (a timeout around it triggers a reload). */
    suspend fun waitForLoad() {
        while (loadState.value != LoadState.CONTENT) delay(100)
    }

    suspend fun waitAndRefresh() {
        try {
            // Waits at most 2000 ms. Only a timeout triggers loadChartsIfOnline; other exceptions
            // propagate.
            withTimeout(2000L) {
                waitForLoad()
            }
        } catch (_: TimeoutCancellationException) {
            loadChartsIfOnline()
        }
    }

    /**
     * Indexed by group number in fetchExploreAlbums. There are 22 entries, indices 0 to 21.
     */
    val newReleaseTitles = listOf(
        "Fresh Beats",
        "Melody Collection",
        "Trending Now",
        "Fresh Launches",
        "Next Up",
        "Hot Off the Press ",
        "First Listen",
        "Just Dropped",
        "On the Rise",
        "Latest Drops",
        "New Arrival",
        "New & Now",
        "New Releases: Volume 1",
        "New Releases: Volume 2",
        "New Releases: Volume 3",
        "New Releases: Volume 4",
        "New Releases: Volume 5",
        "New Releases: Volume 6",
        "New Releases: Volume 7",
        "New Releases: Volume 8",
        "New Releases: Volume 9",
        "New Releases: Volume 10"
    )
}
