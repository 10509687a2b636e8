package unnamed

import androidx.datastore.preferences.core.edit

suspend fun parseJsonAsync(owner: ProxySettingsViewModel, json: String) {
        runCatching {
            val writePreferences = ProxyPreferenceJsonWriter(
                json,
            )
            // The write runs as one DataStore edit; runCatching discards any failure.
            owner.appPreferences.dataStore.edit {
                writePreferences(it)
            }
        }
    }
