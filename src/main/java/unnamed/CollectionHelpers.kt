package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/** Kotlin collection functions and kotlinx.coroutines' terminal `Flow.collect()` under these names. */
object CollectionHelpers {
    /** The list's elements with their indices, in an Indexing the Java callers iterate. */
    @JvmStatic
    fun withIndex(list: List<*>): Indexing = Indexing(list)

    /** `listOf(element)`. */
    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)

    /** `MutableList.sortWith(comparator)`: sorts the list in place. */
    @JvmStatic
    fun <T> sortWith(list: MutableList<T>, comparator: Comparator<in T>) {
        list.sortWith(comparator)
    }

    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()

    /** `joinToString` with Kotlin's default mask (see [CollectionUtils.joinToString]). */
    @JvmStatic
    fun join(
        iterable: Iterable<*>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: Function1<Any?, CharSequence>?,
        mask: Int,
    ): String = joinWithMask(iterable, separator, prefix, postfix, transform, mask)

    /** `Flow.collect()`: runs the flow to its end, dropping the values. */
    @JvmStatic
    suspend fun collect(flow: Flow<*>) {
        flow.collect()
    }
}
