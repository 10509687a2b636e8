/*
 * Stores the fixed isUltimate flag into the preference scope.
 */
package unnamed

class SetUltimateCoroutine(private val isUltimate: Boolean) {
    suspend operator fun PreferenceScope.invoke() = set(PreferenceKeys.isUltimate, isUltimate)
}
