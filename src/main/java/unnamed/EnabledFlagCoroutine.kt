/*
 * Writes the given boolean to the editor under the enabled key.
 */
package unnamed

suspend fun PreferenceEditor.EnabledFlagCoroutine(enabled: Boolean) {
    set(PreferenceKeys.ENABLED, enabled)
}
