/*
 * Writes the token under its preference key, or removes the key when the token is null.
 */
package unnamed

internal class NormalizedTokenApplier(
    private val normalizedToken: String?
) {

    suspend fun PreferenceEditor.applyToken() {
        val key = PreferenceKeys.TOKEN
        val token = normalizedToken
        if (token != null) put(key, token) else remove(key)
    }
}
