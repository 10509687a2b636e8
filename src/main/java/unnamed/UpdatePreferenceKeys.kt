package unnamed

import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** Keys under which the update check keeps its state in the app's preferences DataStore. */
object UpdatePreferenceKeys {
    /** The raw JSON of the last update policy fetched. */
    @JvmField val CACHED_POLICY = stringPreferencesKey("update_cached_policy")

    /** When that policy was fetched, in milliseconds since the epoch. */
    @JvmField val LAST_CHECKED_AT = longPreferencesKey("update_last_checked_at")

    /** The version code of the release whose update prompt the user dismissed. */
    @JvmField val DISMISSED_VERSION = longPreferencesKey("update_dismissed_version")
}
