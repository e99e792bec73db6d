package core

import app.adapter.ConfigRequestTask
import android.util.Log
import kotlinx.coroutines.CoroutineScope

/**
 * First background task of the app start: asks the app's backend for the remote config
 * ("test/conf"). Once a config is applied, DeviceInfo.isEnabled is set and the splash may route.
 */
class EarlyBackgroundTask {
    suspend fun invoke(scope: CoroutineScope) {
        try {
            ConfigRequestTask().run(scope)
        } catch (e: Exception) {
            // Without a remote config the splash falls back after its wait (LaunchFallbackCoroutine).
            Log.w("devuser", "net config request failed: $e")
        }
    }
}
