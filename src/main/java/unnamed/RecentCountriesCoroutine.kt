package unnamed

import kotlinx.coroutines.CoroutineScope as TaskScope

class RecentCountriesCoroutine(
    private val recentCountries: List<String>,
    private val recentClearAnimationFinished: BooleanState,
    private val recentCountriesBeingCleared: BooleanState,
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val cleared = recentClearAnimationFinished.value as Boolean
        val empty = emptyList<Any>()
        // Clears the recent-country state when the clear animation finished and the list is now
        // empty.
        if (cleared && recentCountries.isEmpty()) {
            recentCountriesBeingCleared.setValue(empty)
            recentClearAnimationFinished.setValue(false)
        } else if (recentCountries.isNotEmpty() &&
            (recentCountriesBeingCleared.value as List<*>).isNotEmpty() &&
            !areEqual(recentCountries, recentCountriesBeingCleared.value as List<*>)
        ) {
            recentCountriesBeingCleared.setValue(empty)
            recentClearAnimationFinished.setValue(false)
        }
    }
}
