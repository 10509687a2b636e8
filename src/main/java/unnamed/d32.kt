package unnamed

/**
 * The lazy filter step of a sequence (what Sequence.filter and filterNot build): yields the elements for
 * which predicate returns sendWhen.
 */
class d32<T>(
    @JvmField val sequence: Sequence<T>,
    @JvmField val sendWhen: Boolean,
    @JvmField val predicate: (T) -> Boolean,
) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private val source = sequence.iterator()
        private var state = -1 // -1 unknown, 0 done, 1 next item ready
        private var nextItem: T? = null

        private fun calcNext() {
            while (source.hasNext()) {
                val item = source.next()
                if (predicate(item) == sendWhen) {
                    nextItem = item
                    state = 1
                    return
                }
            }
            state = 0
        }

        override fun hasNext(): Boolean {
            if (state == -1) calcNext()
            return state == 1
        }

        override fun next(): T {
            if (state == -1) calcNext()
            if (state == 0) throw NoSuchElementException()
            @Suppress("UNCHECKED_CAST")
            val result = nextItem as T
            nextItem = null
            state = -1
            return result
        }
    }
}
