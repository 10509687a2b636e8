/*
 * Yields windows of size elements, starting a new one every step elements of iterator, into a
 * sequence. When step is at least size, a plain list is filled and gap elements are skipped
 * between windows. Otherwise a ring buffer holds the overlapping elements, grows toward size, and
 * drops step elements after each window.
 */
package unnamed

private suspend inline fun SequenceScope<List<Any?>>.slidingWindow(
    size: Int, step: Int, iterator: Iterator<Any?>, reuseBuffer: Boolean, partialWindows: Boolean
) {
    // Initial storage is capped at 1024 slots so a huge size does not allocate up front; the ring
    // buffer grows later if needed.
    val m = if (size > 1024) 1024 else size
    val gap = step - size
    if (gap >= 0) {
        var buffer = ArrayList<Any?>(m)
        var skip = 0

        for (element in iterator) {
            if (skip > 0) {
                skip--
                continue
            }

            buffer.add(element)

            if (buffer.size == size) {
                yield(buffer)
                // With reuseBuffer the same list is cleared and refilled, so a consumer must copy
                // a window before asking for the next one.
                buffer = if (reuseBuffer) buffer.apply { clear() } else ArrayList(size)
                skip = gap
            }
        }

        if (buffer.isNotEmpty()) {
            if (partialWindows || buffer.size == size) {
                yield(buffer)
            }
        }
    } else {
        // gap < 0 , overlapping windows
        var buffer = RingBuffer<Any?>(arrayOfNulls(m), 0)

        outer@
        while (true) {
            val capacity = buffer.capacity
            val array = buffer.buffer
            val elements = iterator
            while (true) {
                if (!elements.hasNext()) break@outer
                val next = elements.next()

                if (buffer.size() == capacity) throw IllegalStateException("ring buffer is full")
                array[(buffer.head + buffer.count) % capacity] = next
                buffer.count += 1

                if (buffer.size() == capacity && buffer.count < size) {
                    // If the window is not yet full, create a larger buffer
                    val newCapacity = (capacity + (capacity shr 1) + 1).let {
                        if (it > size) size else it
                    }
                    val newBuffer = if (buffer.head == 0) array.copyOf(
                        newCapacity
                    )
                    else
                        buffer.toArray(arrayOfNulls(newCapacity))
                    // Continue with a ring buffer over the enlarged array
                    buffer = RingBuffer(newBuffer, buffer.count)
                    continue@outer
                }
                if (buffer.size() == capacity) {
                    yield(if (reuseBuffer) buffer else ArrayList(buffer))
                    buffer.removeFirst(step)
                }
            }
        }

        if (!partialWindows) return

        // Emits the tail windows. For example, size 3 and step 1 over 1..5 leaves [4,5] after
        // [3,4,5]; this loop yields [4,5], and the final step below yields [5].
        while (buffer.count > step) {
            yield(if (reuseBuffer) buffer else ArrayList(buffer))
            buffer.removeFirst(step)
        }

        if (buffer.isEmpty()) {
            // Do nothing
        } else {
            yield(buffer)
        }
    }
}
