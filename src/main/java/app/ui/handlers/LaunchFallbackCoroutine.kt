package app.ui.handlers

import android.util.Log
import com.raldeza.player.ui.act.LaunchActivity

/**
 * The remote config did not arrive within the splash's wait: go on with the config in store (the
 * bundled default on a first run), loading the open ad as LaunchNavigateCoroutine does.
 */
class LaunchFallbackCoroutine(private val activity: LaunchActivity) {
    suspend fun invoke() {
        Log.i("devuser", "config not ready, splash goes on with the stored config")
        LaunchNavigateCoroutine(activity).invoke()
    }
}
