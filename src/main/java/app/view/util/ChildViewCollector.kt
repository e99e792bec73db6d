/*
 * Runs as a suspendable state machine that feeds a sequence builder. The first resume yields the
 * view. The second resume hands the builder an iterator over the view's children, but only when
 * the view is a ViewGroup. The third resume ends the run. `create` builds a fresh instance for the
 * same view and stores the builder in `receiver`, and `invoke` runs `create` and then starts
 * `invokeSuspend` with Unit. `stage` records which resume point comes next.
 */
package app.view.util

import android.view.View
import android.view.ViewGroup
import app.core.ChildSequence
import app.coroutine.Continuation
import app.coroutine.CoroutineSingletons
import app.coroutine.SuspendLambda
import app.flow.ResultUtils
import app.flow.SequenceBuilder

// Yields the view itself, then all of its descendants when it is a ViewGroup.
class ChildViewCollector(
    val view: View,
    completion: Continuation?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 means the view has not been yielded yet, 1 means it has, and 2 means the children were
     * handed to the builder; any other value throws.
     */
    var stage: Int = 0
    var receiver: Continuation? = null

    override fun create(completion: Continuation?, value: Any?): Continuation {
        val childViewCollector = ChildViewCollector(view, completion)
        // The builder arrives as `value` and is kept in receiver, so stage 0 can read it back.
        childViewCollector.receiver = value as Continuation?
        return childViewCollector
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val builder = value as SequenceBuilder?
        return (create(completion as Continuation?, builder) as ChildViewCollector)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.stage) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val builder = this.receiver as SequenceBuilder
                this.receiver = builder
                this.stage = 1
                // The builder resumes this object after the yield, so the next invokeSuspend call
                // enters stage 1.
                builder.yield(view, this)
                return suspended
            }

            1 -> {
                val builder = this.receiver as SequenceBuilder
                ResultUtils.throwOnFailure(result)
                if (view is ViewGroup) {
                    // Stage 2 does not need the builder, so it is dropped here.
                    this.receiver = null
                    this.stage = 2
                    val treeIterator = ViewTreeIterator(ChildSequence(6, view))
                    val step: Any
                    // An empty child sequence completes at once with Unit instead of suspending.
                    if (!treeIterator.iterator.hasNext()) {
                        step = Unit
                    } else {
                        // The builder drains the descendants from this iterator before it resumes
                        // this object in stage 2.
                        builder.nextIterator = treeIterator
                        builder.state = 2
                        builder.nextStep = this
                        step = suspended
                    }
                    // This reduces to step == suspended.
                    if ((if (step != suspended) Unit else step) == suspended) {
                        return suspended
                    }
                }
            }

            2 -> {
                ResultUtils.throwOnFailure(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A view that is not a ViewGroup also ends here, so only the view itself is yielded.
        return Unit
    }
}
