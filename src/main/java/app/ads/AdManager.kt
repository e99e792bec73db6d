package app.ads

import android.content.Context
import android.util.Log
import app.event.Event
import app.event.Listener
import com.applovin.sdk.AppLovinSdk

/** Starts the ad SDK (AppLovin MAX) once; each listener hears when it is ready. */
class AdManager private constructor() {
    fun addListener(context: Context, listener: Listener) {
        AppLovinSdk.getInstance(context.applicationContext).initializeSdk {
            Log.i("AdManager", "ad SDK initialized")
            listener.onEvent(Event("sdk_initialized"))
        }
    }

    companion object {
        private val instance = AdManager()

        @JvmStatic
        fun getInstance(): AdManager = instance
    }
}
