/*
 * Stores a long preference, or removes its key when the value is null.
 */
package unnamed

private suspend fun SetLongPreferenceCoroutine(editor: PreferenceEditor, value: Long?) {
    if (value != null) {
        editor.set(PreferenceKeys.LONG_VALUE, value)
    } else {
        // Null removes the key instead of storing a placeholder, so readers find no value.
        editor.remove(PreferenceKeys.LONG_VALUE)
    }
}
