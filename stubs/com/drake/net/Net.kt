// Stand-in for drake Net's request functions Get / Post (com.drake.net, file facade NetKt).
// Written from this app's callers; no code from the real library. Each starts the request on
// Dispatchers.IO in the caller's scope and gives a Deferred of the converted body.
package com.drake.net

import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

inline fun <reified M> CoroutineScope.Get(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null,
): Deferred<M> = async(Dispatchers.IO + SupervisorJob()) {
    coroutineContext.ensureActive()
    UrlRequest().run {
        setPath(path)
        method = Method.GET
        setGroup(coroutineContext)
        tag(tag)
        block?.invoke(this)
        execute<M>()
    }
}

inline fun <reified M> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): Deferred<M> = async(Dispatchers.IO + SupervisorJob()) {
    coroutineContext.ensureActive()
    BodyRequest().run {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext)
        tag(tag)
        block?.invoke(this)
        execute<M>()
    }
}
