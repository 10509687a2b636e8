/*
 * Writes the given number under its preference key, replacing any value.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

private suspend fun MutablePreferences.NumberPutCoroutine(number: Int) {
    this[PreferenceKeys.number] = number
}
