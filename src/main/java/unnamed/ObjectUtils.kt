/*
 * Equality and minimum helpers for Java callers; the three equality methods share Kotlin ==, which
 * calls equals and counts two nulls as equal.
 */
package unnamed

/** Kotlin's `Intrinsics.areEqual` and `minOf` under other names. */
object ObjectUtils {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun equalsSafe(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun equal(first: Any?, second: Any?): Boolean = first == second

    /**
     * When both values are equal, first is returned.
     */
    @JvmStatic
    fun <T : Comparable<T>> minOf(first: T, second: T): T = kotlin.comparisons.minOf(first, second)
}
