package app.coroutines

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Launches a block on the scope of its owner: a LifecycleOwner's lifecycleScope (cancelled when
 * it is destroyed), a View's lifecycle owner, a given CoroutineScope, or else the app-wide scope.
 * A null dispatcher means the main thread. Every former CoroutineLauncher name points here.
 */
object CoroutineLauncher {
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private fun scopeOf(owner: Any?): CoroutineScope = when (owner) {
        is CoroutineScope -> owner
        is LifecycleOwner -> owner.lifecycleScope
        is View -> owner.findViewTreeLifecycleOwner()?.lifecycleScope ?: appScope
        else -> appScope
    }

    @JvmStatic
    fun launch(owner: Any?, dispatcher: CoroutineContext?, block: suspend CoroutineScope.() -> Unit): CatchScope {
        val context = dispatcher ?: Dispatchers.Main
        lateinit var result: CatchScope
        val handler = CoroutineExceptionHandler { _, e -> result.onError(e) }
        val job = scopeOf(owner).launch(context + handler, CoroutineStart.LAZY, block)
        result = CatchScope(job, context)
        job.start()
        return result
    }

    /** The decompiled default-argument form; [mask] only marks which defaults were used. */
    @JvmStatic
    fun launch(owner: Any?, dispatcher: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int) =
        launch(owner, dispatcher, block)

    @JvmStatic
    @JvmName("launchWithDefaults\$default")
    fun launchWithDefaults(owner: Any?, dispatcher: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int) =
        launch(owner, dispatcher, block)

    @JvmStatic
    fun launch(owner: Any?, block: suspend CoroutineScope.() -> Unit) = launch(owner, null, block)

    /**
     * Kotlin callers passing a Java suspend block (a SuspendLambda whose invoke(scope, continuation)
     * runs it): launched like [launch].
     */
    @JvmSynthetic
    fun launch(owner: Any?, task: Continuation<*>) = launch(owner, null) {
        @Suppress("UNCHECKED_CAST")
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> (task as (Any?, Any?) -> Any?).invoke(this, cont) }
    }

    @JvmStatic
    fun launch(dispatcher: CoroutineContext, block: suspend CoroutineScope.() -> Unit) = launch(null, dispatcher, block)

    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit) = launch(null, null, block)

    @JvmStatic
    fun launchOn(dispatcher: CoroutineContext, block: suspend CoroutineScope.() -> Unit) = launch(null, dispatcher, block)

    @JvmStatic
    fun launchOn(owner: Any?, dispatcher: CoroutineContext?, block: suspend CoroutineScope.() -> Unit) =
        launch(owner, dispatcher, block)

    /** Runs on the app-wide scope, outliving any screen. */
    @JvmStatic
    fun launchDetached(block: suspend CoroutineScope.() -> Unit) = launch(null, null, block)

    @JvmStatic
    fun launchInView(view: View, block: suspend CoroutineScope.() -> Unit) = launch(view, null, block)

    @JvmStatic
    fun launchForView(view: View, block: suspend CoroutineScope.() -> Unit) = launch(view, null, block)

    /** True when the active network can reach the internet. */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun isAttached(context: Context) = isNetworkAvailable(context)
}

/** Launches [block] on the main thread within this owner's lifecycle. */
fun LifecycleOwner.launchUI(block: suspend CoroutineScope.() -> Unit) = CoroutineLauncher.launch(this, null, block)
