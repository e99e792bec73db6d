package app.ui.handlers

import app.data.playlist.DatabaseTask
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Submit feedback data over the network and return the response body.
 */
class FeedbackSubmitRequest(private val feedback: DatabaseTask) {

    suspend fun CoroutineScope.submit(): String {
        // Stops before building the request if the caller is already cancelled.
        coroutineContext.ensureActive()
        val request = C3.b_2()
        request.a("df/feedback")
        request.i = 5
        // The context's exception handler is tagged on the request only when one is present;
        // otherwise null is tagged.
        val group = coroutineContext[CoroutineExceptionHandler]
        request.c.tag(E3.j_2::class.java, group?.let { E3.j_2(it) })
        request.c.tag(null)
        feedback(request)
        request.c.tag(E3.k_2::class.java, E3.k_2(typeOf<String>()))
        // The synchronous execute() blocks this thread until the response arrives.
        val response = request.d.newCall(request.b()).execute()
        try {
            // A converter set on the request wins over the global one
            val converter = response.request.tag(y3.b_2::class.java) ?: u3.a_2.h
            return converter.a(f5.b_2.i(typeOf<String>()), response) as String
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
