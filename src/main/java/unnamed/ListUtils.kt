/*
 * Static wrappers that let Java call Kotlin's standard collection extensions under fixed names.
 * Each one passes its arguments on to one standard function and returns that function's result. No
 * state is kept between calls.
 */
package unnamed

/** More of Kotlin's `kotlin.collections` functions under the names the code calls them by. */
object ListUtils {
    /**
     * asList returns a fixed-size list backed by the array, so later writes to the array show
     * through the list.
     */
    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()

    /**
     * Throws NoSuchElementException on an empty list; firstOrNull below returns null instead.
     */
    @JvmStatic
    fun <T> first(list: List<T>): T = list.first()

    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()

    @JvmStatic
    fun <T> last(list: List<T>): T = list.last()

    /** `drop(1)`. */
    @JvmStatic
    fun <T> dropFirst(iterable: Iterable<T>): List<T> = iterable.drop(1)

    /**
     * A negative count throws IllegalArgumentException; a count above the size returns every
     * element.
     */
    @JvmStatic
    fun <T> take(iterable: Iterable<T>, count: Int): List<T> = iterable.take(count)

    /**
     * A new list: the elements of first, then the elements of second.
     */
    @JvmStatic
    fun <T> plus(first: Collection<T>, second: Iterable<T>): List<T> = first + second

    /**
     * The sort is stable, so elements that compare equal keep their input order.
     */
    @JvmStatic
    fun <T> sortedWith(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> = iterable.sortedWith(comparator)

    /** `sortedBy(selector)`: ascending by the selected value, nulls first. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> sortedBy(iterable: Iterable<T>, selector: Function1<T, Comparable<*>?>): List<T> =
        iterable.sortedWith { a, b -> compareValues(selector(a) as Comparable<Any>?, selector(b) as Comparable<Any>?) }

    @JvmStatic
    fun <T> toList(iterable: Iterable<T>): List<T> = iterable.toList()

    @JvmStatic
    fun <T> toImmutableList(iterable: Iterable<T>): List<T> = iterable.toList()

    @JvmStatic
    fun <T> toUnmodifiableList(iterable: Iterable<T>): List<T> = iterable.toList()

    @JvmStatic
    fun <T> toSet(iterable: Iterable<T>): Set<T> = iterable.toSet()

    @JvmStatic
    fun <T> toMutableSet(iterable: Iterable<T>): MutableSet<T> = iterable.toMutableSet()

    /** The distinct elements in first-seen order (`toMutableSet`). */
    @JvmStatic
    fun <T> normalize(iterable: Iterable<T>): MutableSet<T> = iterable.toMutableSet()

    /**
     * Keeps the first occurrence of each element, in input order.
     */
    @JvmStatic
    fun <T> uniqueOf(iterable: Iterable<T>): List<T> = iterable.distinct()

    /**
     * Every argument, mask included, goes to joinWithMask unchanged.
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
