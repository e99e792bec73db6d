package app.net

import java.net.Proxy

/** The proxy for the app's own HTTP clients: none, they connect directly. */
object ProxyConfig {
    @JvmField val proxy: Proxy? = null
}
