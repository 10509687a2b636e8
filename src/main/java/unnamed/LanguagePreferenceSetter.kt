/*
 * Runs as a suspend block that takes a PreferenceScope; it only writes and reads nothing back.
 */
package unnamed

/** Stores [language] under [PreferenceKeys.LANGUAGE]. */
class LanguagePreferenceSetter(private val language: String) {
    suspend operator fun invoke(scope: PreferenceScope) {
        scope.set(PreferenceKeys.LANGUAGE, language)
    }
}
