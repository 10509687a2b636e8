/*
 * Writes the JSON preference, or removes its key when given null.
 */
package unnamed

suspend fun PreferenceEditor.JsonPreferenceWriter2(json: String?) {
    if (json != null) {
        set(PreferenceKeys.JSON, json)
    } else {
        remove(PreferenceKeys.JSON)
    }
}
