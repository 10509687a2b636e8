/*
 * Saves a JSON string into the app's preferences DataStore through a single edit transaction that
 * runs SaveJsonAction.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

internal class SendJsonRequest(
    private val preferences: AppPreferences,
    private val json: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        preferences.dataStore.edit(SaveJsonAction(json, null))
    }
}
