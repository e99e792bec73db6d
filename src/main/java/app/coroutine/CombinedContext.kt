/*
 * Stores a coroutine context as a chain of nodes, each holding one element and a left context that
 * holds the older elements, so lookups go from newest to oldest. `plus` folds the added context
 * into this one, removing any element with the same key before putting the new one in front.
 * `minusKey` rebuilds only the nodes in front of the removed element and returns `this` when no
 * key matches. Equality ignores element order, and serialization writes the elements out as a
 * `SerializedContext` array filled by `fold`.
 */
package app.coroutine

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {
    /**
     * Walks the chain in a loop rather than recursing, checking each node's element, then hands
     * the lookup to the first left context that is not a `CombinedContext`.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) cur = next else return next[key]
        }
    }

    /**
     * Folds the left side before applying `operation` to this node's element, so elements arrive
     * oldest first: for `(c, (b, a))` the order is a, b, c.
     */
    override fun <R> fold(
        initial: R,
        operation: (R, CoroutineContext.Element) -> R,
    ): R = operation(left.fold(initial, operation), element)

    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this
        else context.fold(this as CoroutineContext) { acc, element ->
            // Drop any element with the same key, then put the new one in front of the rest
            val removed = acc.minusKey(element.key)
            if (removed === EmptyCoroutineContext) element else CombinedContext(element, removed)
        }

    override fun equals(other: Any?): Boolean = this === other || other is CombinedContext &&
            other.size() == size() && other.containsAll(this)

    /**
     * Adds up every element's hash along the chain, so the result does not depend on order, just
     * as `equals` does not.
     */
    override fun hashCode(): Int = element.hashCode() + left.hashCode()

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // A match at this node drops it, and the left context is returned as it stands.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning `this` when nothing was removed avoids allocating a new node and keeps
            // identity checks like the one in `plus` working.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun toString(): String = fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    }.let { folded -> "[$folded]" }

    /**
     * Starts at 2 because a node's left context that is not a `CombinedContext` counts as one
     * element: for `(c, (b, a))` the loop steps once to 3, then returns.
     */
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            // The last left context is cast to an element, which assumes the chain never ends in
            // an empty context; `plus` and `minusKey` never build such a node.
            if (next is CombinedContext) cur = next else return contains(next as CoroutineContext.Element)
        }
    }

    /**
     * Looks the element up by its key, then compares the result with `equals`, so a different
     * value stored under the same key does not count.
     */
    private fun contains(element: CoroutineContext.Element): Boolean = get(element.key) == element

    /**
     * Java serialization calls this hook and writes the returned object in place of this chain.
     */
    private fun writeReplace(): Any {
        val size = size()
        val elements = arrayOfNulls<CoroutineContext>(size)
        var index = 0
        // Because `fold` goes oldest first, index 0 holds the innermost element, and `check`
        // confirms that the fold filled exactly `size()` slots.
        fold(Unit) { _, element -> elements[index++] = element }
        check(index == size)
        return SerializedContext(elements)
    }
}
