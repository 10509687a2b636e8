package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Writes the sites screen's skeleton (the organizations and groups last shown, as the JSON that
 * syncLiveSkeleton builds) into the app's preferences, so the next start can show it before the
 * rules are loaded.
 */
class ProxyPreferenceJsonWriter(private val json: String) {
    operator fun invoke(preferences: MutablePreferences) {
        preferences[KEY] = json
    }

    companion object {
        @JvmField val KEY = stringPreferencesKey("proxy_live_skeleton_json")
    }
}
