/*
 * Collects the session preferences' change flow and hands each value to SessionCollector.
 * collectLatest cancels a handler still running when a newer value arrives.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ScheduledLaunchCoroutine(
    private val owner: SessionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.preferences.changes.collectLatest(SessionCollector(owner))
    }
}
