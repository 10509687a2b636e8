/*
 * Edits DataStore preferences so the JSON entry matches the given string; a non-null string
 * replaces whatever the key held.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import unnamed.PreferenceKeys.JSON as JSON_KEY

internal class SemanticsJsonContinuation(private val json: String?) {
    suspend operator fun invoke(editor: MutablePreferences) {
        // A missing value clears the stored entry
        if (json != null) {
            editor[JSON_KEY] = json
        } else {
            editor.remove(JSON_KEY)
        }
    }
}
