/*
 * Writes the role string under PreferenceKeys.ROLE in the preferences being edited, overwriting
 * any previous role.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

class SetRoleFlagContinuation(private val role: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferenceKeys.ROLE] = this@SetRoleFlagContinuation.role
    }
}
