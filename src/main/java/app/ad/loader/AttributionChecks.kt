package app.ad.loader

import android.util.Log
import core.AppGlobals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Debug-mode attribution checks that AdLoadCoroutine starts (only when X1_2.l()), through
 * PrimaryAdsCoroutine and SecondaryAdsCoroutine: each waits for its attribution source and logs
 * which of the given names it matches.
 */
object AttributionChecks {
    /** Install referrer against referrer markers ("gclid", "utm_source=apps.facebook.com", ...). */
    @JvmStatic
    fun primary(scope: CoroutineScope, markers: List<String>): Job = scope.launch {
        awaitValue { if (AppGlobals.referrerDone) true else null }
        val referrer = AppGlobals.referrer ?: ""
        Log.d("dev_tag", "referrer=$referrer matches=${markers.filter { referrer.contains(it) }}")
    }

    /** Adjust network against media-source names ("Organic", "Google Ads", ...). */
    @JvmStatic
    fun secondary(scope: CoroutineScope, sources: List<String>): Job = scope.launch {
        val network = awaitValue { AppGlobals.attributionNetwork }
        Log.d("dev_tag", "network=$network matches=${sources.filter { it.equals(network, true) }}")
    }

    /** Polls [value] every 200 ms for at most 30 s. */
    private suspend fun <T> awaitValue(value: () -> T?): T? {
        repeat(150) { value()?.let { return it }; delay(200) }
        return null
    }
}
