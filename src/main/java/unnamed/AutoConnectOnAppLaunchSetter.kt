package unnamed

import androidx.datastore.preferences.core.MutablePreferences

/** The preferences edit that switches auto-connect on app launch on or off. */
@Suppress("FunctionName")
fun AutoConnectOnAppLaunchSetter(enabled: Boolean): suspend (MutablePreferences) -> Unit = { preferences ->
    preferences[PreferencesKeys.autoConnectKey] = enabled
}
