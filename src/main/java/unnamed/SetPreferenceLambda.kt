/*
 * Writes the enabled flag to its preference key.
 */
package unnamed

suspend fun PreferenceEditor.setPreference(enabled: Boolean){
    this.set(PreferenceKeys.enabledKey, enabled)
}
