/*
 * Reads the stored counter, taking 0 when it is absent, adds one, and writes the result back.
 */
package unnamed

import kotlin.jvm.internal.Ref.IntRef

class IncrementCounterPreference(private val counter: IntRef) {
    suspend operator fun invoke(scope: PreferenceScope) {
        counter.element = ((scope.get(PreferenceKeys.COUNTER) as Int?) ?: 0) + 1
        scope.set(PreferenceKeys.COUNTER, counter.element)
    }
}
