package unnamed

import androidx.datastore.preferences.core.MutablePreferences

/** The preferences inside a DataStore edit block; the same type as PreferenceEditor. */
typealias PreferenceScope = MutablePreferences
