// Stand-in for drake Net's exceptions (com.drake.net.exception). Written from this app's callers;
// no code from the real library.
package com.drake.net.exception

import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** A request that failed: the cause is the network, the server or the conversion. */
open class NetException @JvmOverloads constructor(
    val request: Request,
    message: String? = null,
    cause: Throwable? = null,
) : IOException(message, cause) {
    override fun getLocalizedMessage(): String? = "${super.getLocalizedMessage()} (${request.url})"
}

/** The response arrived but could not be turned into the asked type. */
open class ConvertException @JvmOverloads constructor(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null,
) : NetException(response.request, message, cause)

/** The server answered with an error code. */
open class ResponseException @JvmOverloads constructor(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null,
) : NetException(response.request, message, cause)
