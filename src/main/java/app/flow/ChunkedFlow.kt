/*
 * Holds two SequenceScope helpers that cut an iterator into windows of up to 20 elements.
 * emitChunks yields separate chunks. emitRingChunks fills a RingBuffer, growing it until its
 * capacity reaches 20, and yields it each time it fills. With reuseBuffer, both yield the same
 * mutable buffer again and again, so a consumer must use it before asking for the next value.
 */
package app.flow

internal suspend fun <T> SequenceScope<List<T>>.emitChunks(
    remainingSourceElementsFunctionally: Iterator<T>,
    reuseBuffer: Boolean
) {
        var skipOnBeginning = 0
        val limit = 20

        val generateNewArrayList = { ArrayList<T>(limit) }
        var list = generateNewArrayList()

        for (element in remainingSourceElementsFunctionally) {
            if (skipOnBeginning > 0) {
                skipOnBeginning--
                continue
            }

            list.add(element)

            if (list.size == limit) {
                yield(list)
                if (reuseBuffer)
                    list.clear()
                else
                    list = generateNewArrayList()
            }
        }

        if (list.isNotEmpty())
            yield(list)
}

internal suspend fun <T> SequenceScope<List<T>>.emitRingChunks(
    ringBuffer: RingBuffer<T>,
    remainingSourceElementsFunctionally: Iterator<T>,
    reuseBuffer: Boolean
) {
    val limit = 20
    var ring = ringBuffer
    ring.removeFirstWindow()

    for (element in remainingSourceElementsFunctionally) {
        if (ring.size == ring.capacity) {
            error("ring buffer is full")
        }

        // The slot wraps around, so startIndex 3, size 4 and capacity 6 gives slot 1.
        val tail = (ring.startIndex + ring.size) % ring.capacity
        ring.buffer[tail] = element
        ring.size++

        if (ring.size == ring.capacity) {
            // Capacity grows as c + c/2 + 1, capped at 20: 4 becomes 7, and 14 becomes 20 rather
            // than 22.
            if (ring.size < limit) {
                // grow the buffer by half, never beyond the window size
                val newCapacity = minOf(ring.capacity + (ring.capacity shr 1) + 1, limit)
                // When startIndex is 0 the elements already sit in order from slot 0, so a plain
                // copyOf keeps them valid.
                val newBuffer = if (ring.startIndex == 0) {
                    ring.buffer.copyOf(newCapacity)
                } else {
                    ring.toArray(arrayOfNulls<Any?>(newCapacity))
                }
                ring = RingBuffer(ring.size, newBuffer)
            } else {
                // Without reuse, an ArrayList copy is yielded so later writes to the ring don't
                // change it.
                yield(if (reuseBuffer) ring else ArrayList(ring))
                ring.removeFirstWindow()
            }
        }
    }

    while (ring.size > limit) {
        yield(if (reuseBuffer) ring else ArrayList(ring))
        ring.removeFirstWindow()
    }

    if (ring.isNotEmpty())
        yield(ring)
}
