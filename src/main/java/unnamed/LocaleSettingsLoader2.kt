package unnamed

import androidx.datastore.preferences.core.MutablePreferences

/** The preferences edit that stores [languageCode] as the app language. */
@Suppress("FunctionName")
fun LocaleSettingsLoader2(languageCode: String): suspend (MutablePreferences) -> Unit = { preferences ->
    preferences[PreferencesKeys.languageKey] = languageCode
}
