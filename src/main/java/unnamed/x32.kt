package unnamed

/**
 * The lazy flatten step of a sequence (what Sequence.flatMap builds): maps each element with transformer and
 * yields the items that iterator(mapped) gives, one element after the other.
 */
class x32<T, R, E>(
    @JvmField val sequence: Sequence<T>,
    @JvmField val transformer: (T) -> R,
    @JvmField val iterator: (R) -> Iterator<E>,
) : Sequence<E> {
    override fun iterator(): Iterator<E> = object : Iterator<E> {
        private val source = sequence.iterator()
        private var items: Iterator<E>? = null

        private fun ensureItems(): Boolean {
            while (items?.hasNext() != true) {
                if (!source.hasNext()) return false
                items = iterator(transformer(source.next()))
            }
            return true
        }

        override fun hasNext(): Boolean = ensureItems()

        override fun next(): E {
            if (!ensureItems()) throw NoSuchElementException()
            return items!!.next()
        }
    }
}
