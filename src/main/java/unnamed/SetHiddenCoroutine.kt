/*
 * Stores the fixed hidden flag into the preference scope.
 */
package unnamed

class SetHiddenCoroutine(private val hidden: Boolean) {
    suspend operator fun PreferenceScope.invoke() = set(PreferenceKeys.hidden, hidden)
}
