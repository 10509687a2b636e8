/*
 * Stores the given theme only when no theme is saved yet and the value is not "system", so a saved
 * choice is never overwritten.
 */
package unnamed

internal class DefaultPreferenceSetter(
    private val preference: String,
) : suspend (PreferenceScope) -> Unit {

    override suspend fun invoke(prefs: PreferenceScope) {
        if (
            prefs.get(PreferenceKeys.THEME) == null &&
            preference != "system"
        ) {
            prefs.set(PreferenceKeys.THEME, preference)
        }
    }
}
