/*
 * Increments the stored counter preference, treating a missing value as zero.
 */
package unnamed

class CounterIncrementCoroutine {
    suspend operator fun PreferenceScope.invoke() {
        set(PreferenceKeys.counter, (get(PreferenceKeys.counter) ?: 0) + 1)
    }
}
