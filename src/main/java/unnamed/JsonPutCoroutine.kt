/*
 * Stores the JSON string under its key, or deletes the key for null.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

private suspend fun MutablePreferences.JsonPutCoroutine(json: String?) {
    if (json != null) {
        this[PreferenceKeys.json] = json
    } else {
        remove(PreferenceKeys.json)
    }
}
