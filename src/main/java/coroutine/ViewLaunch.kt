package coroutine

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import lifecycle.getCurrentLifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runs [block] in the scope of the lifecycle this view lives in (its tree owner, else its
 * activity), so it is cancelled when that lifecycle is destroyed. With neither, it runs unbound.
 */
fun View.launch(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job {
    val owner = findViewTreeLifecycleOwner() ?: this.context.getCurrentLifecycleOwner()
    return (owner?.lifecycleScope ?: MainScope()).launch(context, block = block)
}
