package app.core

import android.os.Bundle
import android.util.Log
import app.adapter.DeviceInfo
import app.util.LogUtils
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the analytics event [name] with the device and the extras [extras] puts in the bundle,
 * then writes it to the log. A failure is only logged, so reporting never breaks the caller.
 */
fun logEvent(name: String, extras: Bundle.() -> Unit = {}) {
    try {
        val bundle = Bundle()
        bundle.putString("device", DeviceInfo.getDevice(AppContext.get()))
        bundle.extras()
        FirebaseAnalytics.getInstance(AppContext.get()).logEvent(name, bundle)
        Log.i("logEvent", "$name   " + bundle.toString().replace("Bundle", ""))
    } catch (e: Exception) {
        LogUtils.logError(e, StringBuilder("error: "), "logEvent")
    }
}
