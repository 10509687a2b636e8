/*
 * Returns the inverse of the given holder's flag without suspending.
 */
package unnamed

class NegatedFlagCoroutine {
    suspend operator fun invoke(h: FlagHolder) = !h.flag
}
