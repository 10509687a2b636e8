package unnamed

import kotlin.jvm.internal.Ref.IntRef as IntHolder

class IncrementCounterPreference(private val counter: IntHolder) {
    suspend operator fun invoke(scope: PreferenceScope) {
        // A missing value counts as zero, so the first write stores 1.
        counter.element = ((scope.get(PreferenceKeys.COUNTER) as Int?) ?: 0) + 1
        scope.set(PreferenceKeys.COUNTER, counter.element)
    }
}
