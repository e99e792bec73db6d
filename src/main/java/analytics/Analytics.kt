/*
 * Sends a Firebase Analytics event of the given name with the device description and an optional
 * message, and echoes the event to logcat.
 */
package analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import app.adapter.DeviceInfo
import com.google.firebase.analytics.FirebaseAnalytics

/** Sends one analytics event with the "device" parameter (and a "message" when given). */
object Analytics {
    @JvmStatic
    fun log(context: Context, name: String, message: String?) {
        // Any Exception thrown while building, sending or logging the event is caught and logged
        // with its message, so it does not propagate to the caller.
        try {
            val bundle = Bundle()
            bundle.putString("device", DeviceInfo.describe(context))
            if (message != null) bundle.putString("message", message)
            FirebaseAnalytics.getInstance(context).logEvent(name, bundle)
            Log.i("logEvent", "$name   " + bundle.toString().replace("Bundle", ""))
        } catch (e: Exception) {
            Log.e("logEvent", "error: " + e.message)
        }
    }
}
