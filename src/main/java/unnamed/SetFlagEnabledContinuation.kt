/*
 * Stores the given boolean under ENABLED_FLAG in the preferences being edited, replacing any
 * earlier value.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

class SetFlagEnabledContinuation(private val enabled: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferenceKeys.ENABLED_FLAG] = enabled
    }
}
