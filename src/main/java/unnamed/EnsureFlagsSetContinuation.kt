/*
 * Sets DEFAULT_FLAG to true on the first run, then marks FLAGS_SET so that later runs leave
 * DEFAULT_FLAG as it is, even if it was changed since.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class EnsureFlagsSetContinuation : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        val key: Preferences.Key<Boolean> = PreferenceKeys.FLAGS_SET
        val current : Boolean? = preferences[key]
        if (current != true) {
            preferences[PreferenceKeys.DEFAULT_FLAG] = true
            preferences[key] = true
        }
    }
}
