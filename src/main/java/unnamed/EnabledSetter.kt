/*
 * Stores the given flag under PreferenceKeys.ENABLED in the preferences scope.
 */
package unnamed

private fun PreferenceScope.setEnabled(enabled: Boolean) {
    this[PreferenceKeys.ENABLED] = enabled
}
