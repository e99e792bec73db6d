@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that hands its receiver scope over to [delegate] and completes with the delegate's result.
 * */
internal class ForwardingSuspendLambda(
    private val delegate: Function2<CoroutineScope, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>?
) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    // Position in the state machine.
    private var label = 0

    // Receiver scope handed over by create, read on the first resume.
    private var value: Any? = null

    // Creates a fresh instance that remembers the given receiver scope.
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ForwardingSuspendLambda(delegate, completion as Continuation<Any?>).also { it.value = value }

    // 'p0' is the result the coroutine is resumed with.
    override fun invokeSuspend(p0: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED

        return when (label) {
            0 -> {
                // invoke always starts with success(Unit), and a failed start result is rethrown
                // here before the delegate is touched.
                p0.getOrThrow()
                // First run: call the delegate with the stored scope.
                val coroutineScope = value as CoroutineScope
                // This is set before calling the delegate, so a later resume lands in branch 1 and
                // never calls the delegate a second time.
                label = 1
                // If the delegate suspends, the marker is passed up. Any other return value is
                // dropped and this lambda completes with Unit.
                if (delegate.invoke(coroutineScope, this) == suspended) {
                    suspended
                } else {
                    Unit
                }
            }

            1 -> {
                // Resumed after the delegate had suspended.
                p0.getOrThrow()
                Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    /**
     * Each call works on a fresh instance from create, so label and the stored scope are never
     * shared between calls.
     */
    override fun invoke(p0: CoroutineScope, p1: Continuation<Any?>): Any? {
        return (create(p0, p1) as ForwardingSuspendLambda).invokeSuspend(Result.success(Unit))
    }
}
