package unnamed

import androidx.datastore.preferences.core.MutablePreferences

/**
 * The preferences edit that switches auto-connect on app launch on or off. It also marks the first launch as done
 * (referralFlow, which LocaleSettingsLoader reads), so the start switches it on at the first launch only.
 */
@Suppress("FunctionName")
fun AutoConnectOnAppLaunchSetter(enabled: Boolean): suspend (MutablePreferences) -> Unit = { preferences ->
    preferences[PreferencesKeys.autoConnectKey] = enabled
    preferences[PreferencesKeys.referralKey] = true
}
