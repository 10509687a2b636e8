/*
 * Stores the given flag under PreferenceKeys.UNLOCKED in the preferences scope.
 */
package unnamed

private fun PreferenceScope.setUnlocked(unlocked: Boolean) {
    this[PreferenceKeys.UNLOCKED] = unlocked
}
