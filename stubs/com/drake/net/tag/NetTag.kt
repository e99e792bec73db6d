// Stand-in for drake Net's request tags (com.drake.net.tag.NetTag). Written from this app's
// callers; no code from the real library. A request keeps its coroutine group and the type its
// body is converted to as OkHttp request tags.
package com.drake.net.tag

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KType

sealed class NetTag {
    /** The coroutine context (or element) the request runs for. */
    class RequestGroup(val value: CoroutineContext) : NetTag()

    /** The type the response body is converted to. */
    class RequestKType(val value: KType) : NetTag()
}
