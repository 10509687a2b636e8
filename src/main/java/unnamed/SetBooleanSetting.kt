/*
 * Stores enabled under PreferenceKeys.enabledKey in the given editor.
 */
package unnamed

suspend fun setBooleanSetting(editor: PreferenceEditor, enabled: Boolean) {
        editor[PreferenceKeys.enabledKey] = enabled
    }
