/*
 * Clears the pending-clear snapshot of recent countries and sets recentClearAnimationFinished back
 * to false in both branches.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import unnamed.ObjectUtils.areEqual

class RecentCountriesCoroutine(
    private val recentCountries: List<String>,
    private val recentClearAnimationFinished: BooleanState,
    private val recentCountriesBeingCleared: MutableState<List<*>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cleared = recentClearAnimationFinished.value as Boolean
        val empty = emptyList<Any>()
        // The first case fires once the clear animation has finished and the list is empty. The
        // second drops a stale snapshot, for example when the list is ["FR"] but the snapshot
        // holds ["DE"].
        if (cleared && recentCountries.isEmpty()) {
            recentCountriesBeingCleared.value = empty
            recentClearAnimationFinished.value = false
        } else if (recentCountries.isNotEmpty() &&
            (recentCountriesBeingCleared.value as List<*>).isNotEmpty() &&
            !areEqual(recentCountries, recentCountriesBeingCleared.value as List<*>)
        ) {
            recentCountriesBeingCleared.value = empty
            recentClearAnimationFinished.value = false
        }
    }
}
