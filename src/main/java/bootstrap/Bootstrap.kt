package bootstrap

import app.adapter.DispatchLambda
import com.drake.net.NetConfig
import core.AppGlobals

/**
 * Sets up the HTTP client for the app's own backend ("test/conf", "df/feedback"): the host, and
 * the OkHttp setup with the app's converter and request interceptor (DispatchLambda 0).
 * The host comes from the system property "app.backendUrl" (runs and tests point it at the
 * stand-in server), else the local stand-in server's address.
 */
object Bootstrap {
    const val BACKEND_URL_PROPERTY = "app.backendUrl"
    const val DEFAULT_BACKEND_URL = "http://127.0.0.1:18080/"

    @JvmStatic
    fun run() {
        val host = System.getProperty(BACKEND_URL_PROPERTY) ?: DEFAULT_BACKEND_URL
        NetConfig.initialize(host, AppGlobals.app) { DispatchLambda(0).invoke(this) }
    }
}
