// Stand-in for drake Net's BaseRequest (com.drake.net.request). Written from this app's callers;
// no code from the real library. A request is built on OkHttp's Request.Builder, sent with
// NetConfig's client to NetConfig.host + path, and its body converted by the converter.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.CancellationException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.lang.reflect.Type
import com.drake.net.tag.NetTag
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

abstract class BaseRequest {

    var path: String = ""
        private set

    var method: Method = Method.GET

    @JvmField
    var okHttpRequest: Request.Builder = Request.Builder()

    @JvmField
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient

    /** A converter for this request only (kept as a request tag; NetConfig.converter when unset). */
    fun setConverter(converter: NetConverter) {
        okHttpRequest.tag(NetConverter::class.java, converter)
    }

    /** The type the body is converted to (kept as a request tag), set by Get / Post / execute. */
    fun setKType(type: KType) {
        okHttpRequest.tag(NetTag.RequestKType::class.java, NetTag.RequestKType(type))
    }

    /** The coroutine group (the caller's context) the request runs for, kept as a request tag. */
    fun setGroup(group: CoroutineContext?) {
        okHttpRequest.tag(NetTag.RequestGroup::class.java, group?.let { NetTag.RequestGroup(it) })
    }

    protected val queries = LinkedHashMap<String, String?>()

    /** Sets the path: a full http(s) URL, or a path joined to NetConfig.host. */
    open fun setPath(path: String?) {
        val p = path.orEmpty()
        this.path = if (p.startsWith("http://") || p.startsWith("https://")) p
        else NetConfig.host.trimEnd('/') + "/" + p.trimStart('/')
    }

    open fun param(name: String, value: String?) {
        queries[name] = value
    }

    open fun param(name: String, value: Number?) = param(name, value?.toString())
    open fun param(name: String, value: Boolean?) = param(name, value?.toString())

    fun addHeader(name: String, value: String) {
        okHttpRequest.addHeader(name, value)
    }

    fun setHeader(name: String, value: String) {
        okHttpRequest.header(name, value)
    }

    fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    fun <T> tag(type: Class<in T>, tag: T?) {
        okHttpRequest.tag(type, tag)
    }

    fun setClient(block: OkHttpClient.Builder.() -> Unit) {
        okHttpClient = okHttpClient.newBuilder().apply(block).build()
    }

    protected fun url(): HttpUrl {
        val builder = path.toHttpUrl().newBuilder()
        if (this !is BodyRequest) for ((k, v) in queries) builder.addQueryParameter(k, v)
        return builder.build()
    }

    /** Lets NetConfig's interceptor see the request, then builds it. */
    open fun buildRequest(): Request {
        NetConfig.requestInterceptor?.interceptor(this)
        return okHttpRequest.url(url()).method(method.name, body()).build()
    }

    protected open fun body(): okhttp3.RequestBody? = null

    /** Sends the request on this thread and converts the body to [R]. */
    inline fun <reified R> execute(): R {
        setKType(typeOf<R>())
        return convert(javaTypeOf<R>())
    }

    @OptIn(ExperimentalStdlibApi::class)
    @PublishedApi
    internal inline fun <reified R> javaTypeOf(): Type = typeOf<R>().javaType

    /** Sends the request on this thread and converts the body to [type]. */
    fun <R> convert(type: Type): R {
        val request = buildRequest()
        val response = try {
            okHttpClient.newCall(request).execute()
        } catch (e: java.io.IOException) {
            throw NetException(request, e.message, e)
        }
        @Suppress("UNCHECKED_CAST")
        return try {
            val converter = response.request.tag(NetConverter::class.java) ?: NetConfig.converter
            converter.onConvert<R>(type, response) as R
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
