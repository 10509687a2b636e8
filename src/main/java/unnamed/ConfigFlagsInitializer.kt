/*
 * Removes six config-flag preference keys through the given editor, so later reads find each of
 * them unset.
 */
package unnamed

@Suppress("FunctionName")
suspend fun PreferenceEditor.initializeConfigFlags() {
    remove(PreferenceKeys.FIRST_CONFIG_FLAG)
    remove(PreferenceKeys.SECOND_CONFIG_FLAG)
    remove(PreferenceKeys.THIRD_CONFIG_FLAG)
    remove(PreferenceKeys.FOURTH_CONFIG_FLAG)
    remove(PreferenceKeys.FIFTH_CONFIG_FLAG)
    remove(PreferenceKeys.SIXTH_CONFIG_FLAG)
}
