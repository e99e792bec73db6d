package core

import android.app.Application
import app.core.AppContext

/**
 * Main-thread part of the app start, launched by App.onCreate. When it has run, the app is ready:
 * the splash (LaunchPollCoroutine) waits for [AppContext.isReady] before it goes on.
 */
class MainInitTask(private val app: Application) {
    suspend fun invoke() {
        if (AppGlobals.app == null) AppGlobals.app = app
        AppContext.ready = true
    }
}
