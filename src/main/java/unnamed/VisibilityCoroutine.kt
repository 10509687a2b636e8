/*
 * Writes the hidden flag into the session's preferences DataStore through a VisibilityWriter edit,
 * suspending until the edit completes.
 */
package unnamed

import androidx.datastore.preferences.core.edit

import kotlinx.coroutines.CoroutineScope

class VisibilityCoroutine(
    private val owner: SessionViewModel,
    private val hidden: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.preferences.dataStore.edit(VisibilityWriter(hidden))
    }
}
