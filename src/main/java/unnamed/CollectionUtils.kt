package unnamed

/** Kotlin's `kotlin.collections` functions (CollectionsKt) under the names the code calls them by. */
object CollectionUtils {
    /** Kotlin's `collectionSizeOrDefault(10)`: the size of a collection, else 10, to size a new list. */
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>): Int = if (iterable is Collection<*>) iterable.size else 10

    @JvmStatic
    fun collectionSize(iterable: Iterable<*>): Int = collectionSizeOrDefault(iterable)

    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>): Int = collectionSizeOrDefault(iterable)

    @JvmStatic
    fun sizeHint(iterable: Iterable<*>): Int = collectionSizeOrDefault(iterable)

    @JvmStatic
    fun listOf(elements: Array<out Any?>): List<Any?> = elements.asList()

    @JvmStatic
    fun first(iterable: Iterable<Any?>): Any? = iterable.first()

    @JvmStatic
    fun firstElement(iterable: Iterable<Any?>): Any? = iterable.first()

    @JvmStatic
    fun firstOrNull(iterable: Iterable<Any?>): Any? = iterable.firstOrNull()

    @JvmStatic
    fun E0(iterable: Iterable<Any?>): Any? = iterable.firstOrNull()

    @JvmStatic
    fun last(list: List<Any?>): Any? = list.last()

    @JvmStatic
    fun lastOrNull(list: List<Any?>): Any? = list.lastOrNull()

    @JvmStatic
    fun singleElement(iterable: Iterable<Any?>): Any? = iterable.single()

    @JvmStatic
    fun toList(iterable: Iterable<Any?>): List<Any?> = iterable.toList()

    @JvmStatic
    fun toSet(iterable: Iterable<Any?>): Set<Any?> = iterable.toSet()

    @JvmStatic
    fun distinct(iterable: Iterable<Any?>): List<Any?> = iterable.distinct()

    /** `Collection.plus(element)`: a new list with the element at the end. */
    @JvmStatic
    fun plus(collection: Collection<Any?>, element: Any?): List<Any?> = collection + element

    @JvmStatic
    fun sortedWith(iterable: Iterable<Any?>, comparator: Comparator<in Any?>): List<Any?> = iterable.sortedWith(comparator)

    @JvmStatic
    fun takeFirst(iterable: Iterable<Any?>, count: Int): List<Any?> = iterable.take(count)

    /** `drop(1)`: all but the first element. */
    @JvmStatic
    fun tail(iterable: Iterable<Any?>): List<Any?> = iterable.drop(1)

    /** `chunked(2)`: the elements two by two, the last chunk may hold one. */
    @JvmStatic
    fun chunkPairs(iterable: Iterable<Any?>): List<List<Any?>> = iterable.chunked(2)

    /**
     * `joinToString(separator, prefix, postfix, limit, truncated, transform)` with Kotlin's default
     * mask: bit 1 prefix, bit 2 postfix, bit 5 transform left out (limit and truncated always are).
     */
    @JvmStatic
    fun joinToString(
        iterable: Iterable<Any?>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: Function1<Any?, CharSequence>?,
        mask: Int,
    ): String = joinWithMask(iterable, separator, prefix, postfix, transform, mask)
}

internal fun joinWithMask(
    iterable: Iterable<Any?>,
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
