/*
 * Writes the given boolean to the editor under the hidden key.
 */
package unnamed

suspend fun PreferenceEditor.HiddenFlagCoroutine(hidden: Boolean) {
    set(PreferenceKeys.HIDDEN, hidden)
}
