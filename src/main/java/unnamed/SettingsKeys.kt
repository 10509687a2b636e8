package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey

/** Preference keys of the settings that [PreferencesKeys] does not hold. */
object SettingsKeys {
    @JvmField val myReality = booleanPreferencesKey("my_reality")
    @JvmField val session = booleanPreferencesKey("session")
    @JvmField val showConnectionOverlay = booleanPreferencesKey("show_connection_overlay")
    @JvmField val showDeveloperOptions = booleanPreferencesKey("show_developer_options")
}
