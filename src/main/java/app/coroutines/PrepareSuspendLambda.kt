/*
 * Runs the owner's prepare step and then forwards the receiver scope to a delegate suspend
 * function, using a hand-written suspend state machine. invoke uses create to build a fresh
 * instance that holds the scope, then drives invokeSuspend with a success result. If the delegate
 * suspends, the later resume enters label 2 and completes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda that runs the owner's prepare step and then hands its receiver scope over to [delegate].
 * */
class PrepareSuspendLambda(
    private val owner: PrepareScope,
    private val delegate: Function2<CoroutineScope, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>?
) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    // Position in the state machine.
    private var label = 0

    // Receiver scope handed over by create, cleared before the delegate runs.
    private var value: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PrepareSuspendLambda(owner, delegate, completion as Continuation<Any?>).also { it.value = value }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED

        return when (label) {
            0 -> {
                // A failed start result is rethrown here, so prepare never runs for it.
                o.getOrThrow()
                val coroutineScope = value as CoroutineScope
                owner.prepare()
                value = null
                // Label is set before the call so that a resume after suspension completes instead
                // of running prepare again.
                label = 2
                // Any return other than the suspension marker means the delegate finished at once,
                // and the result is Unit, not the delegate's value.
                if (delegate.invoke(coroutineScope, this) === suspended) {
                    suspended
                } else {
                    Unit
                }
            }

            1 -> {
                val coroutineScope = value as CoroutineScope
                o.getOrThrow()
                value = null
                label = 2
                if (delegate.invoke(coroutineScope, this) === suspended) {
                    suspended
                } else {
                    Unit
                }
            }

            2 -> {
                o.getOrThrow()
                Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun invoke(p0: CoroutineScope, p1: Continuation<Any?>): Any? {
        return (this.create(p0, p1) as PrepareSuspendLambda).invokeSuspend(Result.success(Unit))
    }
}
