/*
 * Edits DataStore preferences so the normalized entry holds the given string; an empty string
 * removes the key instead of storing empty text.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import unnamed.PreferenceKeys.NORMALIZED_VALUE as NORMALIZED_KEY

internal class SemanticsNormalizedContinuation(private val normalized: String) {
    suspend operator fun invoke(editor: MutablePreferences) {
        // An empty value clears the stored entry
        if (normalized.isEmpty()) {
            editor.remove(NORMALIZED_KEY)
        } else {
            editor[NORMALIZED_KEY] = normalized
        }
    }
}
