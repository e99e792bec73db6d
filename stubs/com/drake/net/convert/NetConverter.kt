// Stand-in for drake Net's NetConverter (com.drake.net.convert). Written from this app's callers;
// no code from the real library. A converter turns an OkHttp response into the asked type.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import com.drake.net.exception.ResponseException
import okhttp3.Response
import java.lang.reflect.Type

interface NetConverter {

    /** Returns the body of [response] as [succeed]. */
    @Throws(Throwable::class)
    fun <R> onConvert(succeed: Type, response: Response): R?

    companion object {
        /** Gives String, ByteArray or the Response itself; other types need a converter. */
        @JvmField
        val DEFAULT: NetConverter = object : NetConverter {
            @Suppress("UNCHECKED_CAST")
            override fun <R> onConvert(succeed: Type, response: Response): R? {
                if (succeed === Response::class.java) return response as R
                if (!response.isSuccessful) throw ResponseException(response, "HTTP ${response.code}")
                return when (succeed) {
                    String::class.java -> response.body?.string() as R
                    ByteArray::class.java -> response.body?.bytes() as R
                    else -> throw ConvertException(response, "No converter for $succeed")
                }
            }
        }
    }
}
