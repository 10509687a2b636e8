/*
 * Reports whether the given integer is strictly greater than zero, so zero and negatives give
 * false.
 */
package unnamed

internal class PositiveCheckContinuation {
    suspend operator fun invoke(value: Int): Boolean = value > 0
}
