/*
 * Writes the value under valueKey, or deletes that key when the value is null.
 */
package unnamed

suspend fun ValuePreferenceUpdater(editor: PreferenceEditor, value: String?) {
    val key = PreferenceKeys.valueKey
    if (value != null) {
        editor.put(key, value)
    } else {
        editor.remove(key)
    }
}
