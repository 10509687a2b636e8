/*
 * Persists the enabled setting by applying setBooleanSetting inside one DataStore edit.
 */
package unnamed

import androidx.datastore.preferences.core.edit

internal suspend fun SettingsViewModel.setEnabledState(enabled: Boolean) {
    settings.dataStore.edit { setBooleanSetting(it, enabled) }
}
