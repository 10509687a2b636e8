package unnamed

/** Kotlin's `kotlin.collections` functions (CollectionsKt) under the names the code calls them by. */
object CollectionUtils {
    /** Kotlin's `collectionSizeOrDefault(10)`: the size of a collection, else 10, to size a new list. */
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>): Int = if (iterable is Collection<*>) iterable.size else 10

    /** Drops repeated elements of a list in place, keeping the first of each (kotlin's `distinct`, written back). */
    @JvmStatic
    fun <T> normalizeInPlace(list: MutableList<T>) {
        val kept = list.distinct()
        list.clear()
        list.addAll(kept)
    }

    @JvmStatic
    fun collectionSize(iterable: Iterable<*>): Int = collectionSizeOrDefault(iterable)

    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>): Int = collectionSizeOrDefault(iterable)

    @JvmStatic
    fun sizeHint(iterable: Iterable<*>): Int = collectionSizeOrDefault(iterable)

    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()

    @JvmStatic
    fun <T> first(iterable: Iterable<T>): T = iterable.first()

    @JvmStatic
    fun <T> firstElement(iterable: Iterable<T>): T = iterable.first()

    @JvmStatic
    fun <T> firstOrNull(iterable: Iterable<T>): T? = iterable.firstOrNull()

    @JvmStatic
    fun <T> E0(iterable: Iterable<T>): T? = iterable.firstOrNull()

    @JvmStatic
    fun <T> last(list: List<T>): T = list.last()

    @JvmStatic
    fun <T> lastOrNull(list: List<T>): T? = list.lastOrNull()

    @JvmStatic
    fun <T> singleElement(iterable: Iterable<T>): T = iterable.single()

    @JvmStatic
    fun <T> toList(iterable: Iterable<T>): List<T> = iterable.toList()

    /** `Sequence.toList()`. */
    @JvmStatic
    fun <T> toList(sequence: Sequence<T>): List<T> = sequence.toList()

    @JvmStatic
    fun <T> toSet(iterable: Iterable<T>): Set<T> = iterable.toSet()

    @JvmStatic
    fun <T> distinct(iterable: Iterable<T>): List<T> = iterable.distinct()

    /** `Collection.plus(element)`: a new list with the element at the end. */
    @JvmStatic
    fun <T> plus(collection: Collection<T>, element: T): List<T> = collection + element

    @JvmStatic
    fun <T> sortedWith(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> = iterable.sortedWith(comparator)

    @JvmStatic
    fun <T> takeFirst(iterable: Iterable<T>, count: Int): List<T> = iterable.take(count)

    /** `drop(1)`: all but the first element. */
    @JvmStatic
    fun <T> tail(iterable: Iterable<T>): List<T> = iterable.drop(1)

    /** `chunked(2)`: the elements two by two, the last chunk may hold one. */
    @JvmStatic
    fun <T> chunkPairs(iterable: Iterable<T>): List<List<T>> = iterable.chunked(2)

    /**
     * `joinToString(separator, prefix, postfix, limit, truncated, transform)` with Kotlin's default
     * mask: bit 1 prefix, bit 2 postfix, bit 5 transform left out (limit and truncated always are).
     */
    @JvmStatic
    fun joinToString(
        iterable: Iterable<*>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: Function1<Any?, CharSequence>?,
        mask: Int,
    ): String = joinWithMask(iterable, separator, prefix, postfix, transform, mask)
}

internal fun joinWithMask(
    iterable: Iterable<*>,
    separator: CharSequence?,
    prefix: CharSequence?,
    postfix: CharSequence?,
    transform: Function1<Any?, CharSequence>?,
    mask: Int,
): String = iterable.joinToString(
    separator = if (mask and 1 != 0 || separator == null) ", " else separator,
    prefix = if (mask and 2 != 0 || prefix == null) "" else prefix,
    postfix = if (mask and 4 != 0 || postfix == null) "" else postfix,
    transform = if (mask and 32 != 0) null else transform,
)
