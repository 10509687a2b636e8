/*
 * Applies the transform to the preferences, then sets completed to true on the returned result.
 */
package unnamed

private class TransformAndMarkComplete(
    private val transform: suspend (PreferenceScope) -> PreferenceScope,
) {
    suspend fun invoke(prefs: PreferenceScope): PreferenceScope {
        val result = transform(prefs)
        result.completed.set(true)
        return result
    }
}
