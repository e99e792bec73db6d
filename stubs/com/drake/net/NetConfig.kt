// Stand-in for drake Net's NetConfig (com.drake.net), which no registry here serves. A small
// working replacement written from this app's callers; no code from the real library. It holds
// the host that relative request paths go to, the shared OkHttpClient, the converter and the
// request interceptor.
package com.drake.net

import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import okhttp3.OkHttpClient

object NetConfig {

    /** Base URL that a request path not starting with http(s):// is joined to. */
    @JvmStatic
    var host: String = ""

    @JvmStatic
    var app: Context? = null

    @JvmStatic
    var okHttpClient: OkHttpClient = OkHttpClient()

    /** Turns a response body into the asked type, unless a request sets its own. */
    @JvmStatic
    var converter: NetConverter = NetConverter.DEFAULT

    /** Sees every request just before it is built (adds shared params or headers). */
    @JvmStatic
    var requestInterceptor: RequestInterceptor? = null

    /** Sets the host and context and builds the shared client, letting [config] adjust it. */
    @JvmStatic
    @JvmOverloads
    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        if (context != null) app = context.applicationContext ?: context
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }
}
