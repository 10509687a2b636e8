/*
 * Stores the given flag in the preference editor under DISABLE_FLAG.
 */
package unnamed

private suspend fun SetBoolPreferenceCoroutine(editor: PreferenceEditor, disable: Boolean) {
    editor.set(PreferenceKeys.DISABLE_FLAG, disable)
}
