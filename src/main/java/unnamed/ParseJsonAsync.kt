package unnamed

import kotlinx.coroutines.withContext

suspend fun parseJsonAsync(owner: ProxySettingsViewModel, json: String) {
        runCatching {
            val writePreferences = ProxyPreferenceJsonWriter(
                json,
            )
            // The write runs on the dataStore context; runCatching discards any failure.
            withContext(owner.preferences.dataStore) {
                writePreferences()
            }
        }
    }
