// Stand-in for drake Net's RequestInterceptor (com.drake.net.interceptor). Written from this
// app's callers; no code from the real library.
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

/** Sees each request just before it is built, to add shared params or headers. */
fun interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
