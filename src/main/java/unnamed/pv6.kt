package unnamed

/** The lazy map step of a sequence (what Sequence.map builds): yields transformer(element) for each element. */
class pv6<T, R>(@JvmField val sequence: Sequence<T>, @JvmField val transformer: (T) -> R) : Sequence<R> {
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        private val source = sequence.iterator()

        override fun hasNext(): Boolean = source.hasNext()

        override fun next(): R = transformer(source.next())
    }
}
