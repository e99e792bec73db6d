/*
 * Waits ten seconds, then checks the stored discover value. If it is empty, it reads the bundled
 * asset, passes its text to that preference, marks the home feed as having content and logs an
 * analytics event.
 */
package app.home

import android.os.Bundle
import android.util.Log

import app.core.AppContext
import app.prefs.PreferenceLiveData
import com.drake.statelayout.Status as LoadState
import app.adapter.DeviceInfo

import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.delay

suspend fun loadLocalData() {
    delay(10_000L)
    // The getter result must be non-null and a CharSequence, or the double-bang or the cast
    // throws.
    val current = (AppSettings.getDiscover2() as PreferenceLiveData<*>).getter()!!
    if ((current as CharSequence).isEmpty()) {
        // Fall back to the bundled asset when nothing has been stored yet
        AppContext.get().assets.open("ytb").use { stream ->
            val discover = AppSettings.getDiscover2()
            discover.i(stream.readBytes().decodeToString())
            // Posting CONTENT ends the polling loop in HomeFeedState.waitForLoad.
            HomeFeedState.loadState.postValue(LoadState.CONTENT)
            try {
                val name = "api_local_count"
                val param = Bundle().apply {
                    putString("device", DeviceInfo.device(AppContext.get()))
                }
                FirebaseAnalytics.getInstance(AppContext.get()).logEvent(name, param)
                Log.i("logEvent", "$name   ${param.toString().replace("Bundle", "")}")
            } catch (e: Exception) {
                Log.e("logEvent", "error: " + e.message)
            }
        }
    }
}
