package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * The preferences that DataStore's edit hands to its block. Every Preferences that a preferences
 * DataStore emits is a (frozen) MutablePreferences, so readers cast values of data to it as well.
 */
typealias PreferenceEditor = MutablePreferences

/** Stores value under key, replacing any value stored for that key (the same as set). */
fun <T> MutablePreferences.put(key: Preferences.Key<T>, value: T) {
    set(key, value)
}

/** Stores a string value under key (the same as set). */
fun MutablePreferences.saveString(key: Preferences.Key<String>, value: String) {
    set(key, value)
}
