/*
 * Stores the given premium flag under the PREMIUM preference key.
 */
package unnamed

internal fun PreferenceEditor.writePremium(isPremium: Boolean) {
    put(PreferenceKeys.PREMIUM, isPremium)
}
