package app.coroutines

import app.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * A launched block seen as its Job and its scope, with the error callback set after launch.
 * An error of the block goes to [callback], or to the log when none is set.
 */
class CatchScope internal constructor(private val job: Job, context: CoroutineContext) :
    Job by job, CoroutineScope {
    override val coroutineContext: CoroutineContext = context + job

    @JvmField var callback: Function2<CatchScope, Throwable, Unit>? = null

    fun onError(e: Throwable?) {
        if (e == null) return
        val handler = callback
        if (handler != null) handler.invoke(this, e)
        else LogUtils.logError(e, StringBuilder("error: "), "CatchScope")
    }
}
