/*
 * Builds and runs the feedback POST synchronously, then turns the response into a String through
 * the configured converter. The OkHttp call blocks, so the caller must already be off the main
 * thread; FeedbackSubmitHandler runs it on Dispatchers.IO.
 */
package app.ui.handlers

import app.data.playlist.DatabaseTask
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.tag.NetTag
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Submit feedback data over the network and return the response body.
 */
class FeedbackSubmitRequest(private val feedback: DatabaseTask) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun CoroutineScope.submit(): String {
        // Stops before any request is built if the coroutine was already cancelled.
        coroutineContext.ensureActive()
        val request = BodyRequest()
        request.setPath("df/feedback")
        request.method = Method.POST
        // The context's exception handler, if there is one, is attached as the request group; when
        // there is none, a null tag is set.
        val group = coroutineContext[CoroutineExceptionHandler]
        request.okHttpRequest.tag(NetTag.RequestGroup::class.java, group?.let { NetTag.RequestGroup(it) })
        request.okHttpRequest.tag(null)
        feedback(request)
        request.okHttpRequest.tag(NetTag.RequestKType::class.java, NetTag.RequestKType(typeOf<String>()))
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            // A converter set on the request wins over the global one
            val converter = response.request.tag(NetConverter::class.java) ?: NetConfig.converter
            return converter.onConvert<String>(typeOf<String>().javaType, response) as String
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Only cancellation and NetException pass through unchanged; any other converter
            // failure is wrapped together with the response.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        } finally {
            // The response is closed on every path, including after a successful conversion.
            response.close()
        }
    }
}
