// Stand-in for drake Net's coroutine scopes AndroidScope / NetCoroutineScope /
// StateCoroutineScope (com.drake.net.scope). Written from this app's callers; no code from the
// real library. A scope runs its block on its dispatcher, hands a failure to its catch block
// (logs it when there is none), runs its finally block at the end, and is cancelled when its
// lifecycle reaches the given event.
package com.drake.net.scope

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.statelayout.StateLayout
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

open class AndroidScope @JvmOverloads constructor(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : CoroutineScope {

    protected var catchBlock: (AndroidScope.(Throwable) -> Unit)? = null
    protected var finallyBlock: (AndroidScope.(Throwable?) -> Unit)? = null

    private val exceptionHandler = CoroutineExceptionHandler { _, e -> handleError(e) }

    override val coroutineContext: CoroutineContext = dispatcher + exceptionHandler + SupervisorJob()

    init {
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == lifeEvent) {
                    source.lifecycle.removeObserver(this)
                    cancel()
                }
            }
        })
    }

    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        launch(context = kotlin.coroutines.EmptyCoroutineContext) {
            var error: Throwable? = null
            try {
                start()
                block()
            } catch (e: CancellationException) {
                error = e
                throw e
            } catch (e: Throwable) {
                error = e
                handleError(e)
            } finally {
                finallyBlock?.invoke(this@AndroidScope, error)
            }
        }
        return this
    }

    protected open fun start() {}

    /** Hands [e] to the catch block, or logs it when there is none. */
    open fun handleError(e: Throwable) {
        val block = catchBlock
        if (block != null) block(e) else Log.e("AndroidScope", "coroutine failed", e)
    }

    /** Runs when the block fails (not when it is cancelled). */
    open fun catch(block: AndroidScope.(e: Throwable) -> Unit): AndroidScope {
        catchBlock = block
        return this
    }

    /** The same as [catch], under a name Java callers can write (catch is a Java keyword). */
    fun setCatch(block: AndroidScope.(e: Throwable) -> Unit): AndroidScope = catch(block)

    /** Runs when the block ends: with null on success, else with the failure or cancellation. */
    open fun finally(block: AndroidScope.(e: Throwable?) -> Unit): AndroidScope {
        finallyBlock = block
        return this
    }

    @JvmOverloads
    open fun cancel(cause: CancellationException? = null) {
        coroutineContext[kotlinx.coroutines.Job]?.cancel(cause)
    }

    fun isActive(): Boolean = coroutineContext[kotlinx.coroutines.Job]?.isActive == true
}

/** The scope of network work; the same as AndroidScope here. */
open class NetCoroutineScope @JvmOverloads constructor(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : AndroidScope(lifecycleOwner, lifeEvent, dispatcher) {
    override fun launch(block: suspend CoroutineScope.() -> Unit): NetCoroutineScope {
        super.launch(block)
        return this
    }
}

/** A scope tied to a StateLayout: a failure shows its error view, cancelled when it detaches. */
open class StateCoroutineScope @JvmOverloads constructor(
    val state: StateLayout,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : NetCoroutineScope(null, Lifecycle.Event.ON_DESTROY, dispatcher) {

    init {
        state.addOnAttachStateChangeListener(object : android.view.View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: android.view.View) {}
            override fun onViewDetachedFromWindow(v: android.view.View) {
                v.removeOnAttachStateChangeListener(this)
                cancel()
            }
        })
    }

    override fun handleError(e: Throwable) {
        super.handleError(e)
        state.showError(e)
    }
}
