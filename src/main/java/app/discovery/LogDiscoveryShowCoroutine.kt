/*
 * Parses a media id into discovery items, shows them on the discovery fragment, then logs a
 * "discovery_show" analytics event with the device name and user id. When parsing gives null,
 * nothing is shown or logged. An exception while building or logging the event is caught and sent
 * to the error log, so it never reaches the caller.
 */
package app.discovery

import android.os.Bundle
import android.util.Log
import app.adapter.DeviceInfo
import app.core.AppContext
import app.coroutines.Coroutines
import app.util.LogUtils
import app.player.actions.DownloadMapper
import com.google.firebase.analytics.FirebaseAnalytics

internal suspend fun logDiscoveryShow(mediaId: String, fragment: DiscoveryFragment) {
    val registerDiscovery = DownloadMapper.parseList(mediaId) ?: return
    Coroutines.execute {
        fragment.showDiscoveries(registerDiscovery)
    }

    try {
        val bundle = Bundle().apply {
            putString("device", DeviceInfo.deviceName(AppContext.context()))
            putString("user", AppContext.userId)
        }
        FirebaseAnalytics.getInstance(AppContext.context()).logEvent("discovery_show", bundle)
        // The logcat line drops the word "Bundle" from the bundle's text form.
        Log.i("logEvent", "discovery_show   " + bundle.toString().replace("Bundle", ""))
    } catch (e: Exception) {
        LogUtils.logError(e, StringBuilder("error: "), "logEvent")
    }
}
