package app.coroutine

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The serialized form of a CombinedContext: its elements, joined again when read back. */
internal class SerializedContext(private val elements: Array<CoroutineContext?>) : Serializable {
    private fun readResolve(): Any =
        elements.fold(EmptyCoroutineContext as CoroutineContext) { acc, element -> acc + (element ?: EmptyCoroutineContext) }
}
