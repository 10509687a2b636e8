package unnamed

/** Iterable.asSequence(): a sequence that iterates the iterable afresh each time (see bm0.v0). */
class hm0<T>(@JvmField val iterable: Iterable<T>) : Sequence<T> {
    override fun iterator(): Iterator<T> = iterable.iterator()
}
