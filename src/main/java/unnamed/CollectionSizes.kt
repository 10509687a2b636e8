package unnamed

/** Kotlin's `collectionSizeOrDefault(10)`: the size of a collection, else 10, to size a new list. */
object CollectionSizes {
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>): Int = if (iterable is Collection<*>) iterable.size else 10
}
