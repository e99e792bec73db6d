package app.coroutines

import app.util.LogUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Switches the running coroutine to the main thread or to the IO pool for one block. Every former
 * Coroutines name (app.util., app.coroutine., coroutine., app.concurrent.) points here.
 */
object Coroutines {
    suspend fun <T> withMain(block: suspend () -> T): T = withContext(Dispatchers.Main) { block() }
    suspend fun <T> runOnMain(block: suspend () -> T): T = withMain(block)
    suspend fun <T> execute(block: suspend () -> T): T = withMain(block)
    suspend fun <T> run(block: suspend () -> T): T = withMain(block)

    suspend fun <T> withIo(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }
    suspend fun <T> io(block: suspend () -> T): T = withIo(block)

    /** Runs [block] on the main thread; an error is logged instead of thrown. */
    suspend fun runSafely(block: suspend () -> Unit) {
        try {
            withMain(block)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogUtils.logError(e, StringBuilder("error: "), "Coroutines")
        }
    }
}
