package unnamed

import androidx.datastore.preferences.core.Preferences

/** A key of a string preference. */
typealias PreferenceKey = Preferences.Key<String>
