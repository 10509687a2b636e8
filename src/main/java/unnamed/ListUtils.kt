package unnamed

/** More of Kotlin's `kotlin.collections` functions under the names the code calls them by. */
object ListUtils {
    @JvmStatic
    fun listOf(elements: Array<out Any?>): List<Any?> = elements.asList()

    @JvmStatic
    fun first(list: List<Any?>): Any? = list.first()

    @JvmStatic
    fun firstOrNull(list: List<Any?>): Any? = list.firstOrNull()

    @JvmStatic
    fun last(list: List<Any?>): Any? = list.last()

    /** `drop(1)`. */
    @JvmStatic
    fun dropFirst(iterable: Iterable<Any?>): List<Any?> = iterable.drop(1)

    @JvmStatic
    fun take(iterable: Iterable<Any?>, count: Int): List<Any?> = iterable.take(count)

    @JvmStatic
    fun plus(first: Collection<Any?>, second: Iterable<Any?>): List<Any?> = first + second

    @JvmStatic
    fun sortedWith(iterable: Iterable<Any?>, comparator: Comparator<in Any?>): List<Any?> = iterable.sortedWith(comparator)

    /** `sortedBy(selector)`: ascending by the selected value, nulls first. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun sortedBy(iterable: Iterable<Any?>, selector: Function1<Any?, Comparable<*>?>): List<Any?> =
        iterable.sortedWith { a, b -> compareValues(selector(a) as Comparable<Any>?, selector(b) as Comparable<Any>?) }

    @JvmStatic
    fun toList(iterable: Iterable<Any?>): List<Any?> = iterable.toList()

    @JvmStatic
    fun toImmutableList(iterable: Iterable<Any?>): List<Any?> = iterable.toList()

    @JvmStatic
    fun toUnmodifiableList(iterable: Iterable<Any?>): List<Any?> = iterable.toList()

    @JvmStatic
    fun toSet(iterable: Iterable<Any?>): Set<Any?> = iterable.toSet()

    @JvmStatic
    fun toMutableSet(iterable: Iterable<Any?>): MutableSet<Any?> = iterable.toMutableSet()

    /** The distinct elements in first-seen order (`toMutableSet`). */
    @JvmStatic
    fun normalize(iterable: Iterable<Any?>): MutableSet<Any?> = iterable.toMutableSet()

    @JvmStatic
    fun uniqueOf(iterable: Iterable<Any?>): List<Any?> = iterable.distinct()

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
