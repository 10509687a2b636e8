/*
 * Acts as the block handed to a preferences edit: it receives the editor and applies every write
 * to it, so all six keys change in one edit. The token and user id are trimmed first, while the
 * expiry and the registration flag are stored as given.
 */
package unnamed

// Writes the session data in one preferences edit; missing email or method entries are removed.
class AuthPreferencesWriter(
    private val `$accessToken`: String,
    private val `$refreshTokenExpiry`: Long,
    private val `$userId`: String,
    private val `$isDeviceRegistered`: Boolean,
    private val `$normalizedEmail`: String?,
    private val `$normalizedMethod`: String?
) : suspend (PreferenceEditor) -> Unit {
    override suspend fun invoke(`$this$edit`: PreferenceEditor) {
        // Only the token and user id are trimmed; email and method are stored exactly as passed.
        `$this$edit`.set(PreferenceKeys.ACCESS_TOKEN, `$accessToken`.trim())
        `$this$edit`.set(PreferenceKeys.REFRESH_TOKEN_EXPIRY, `$refreshTokenExpiry`)
        `$this$edit`.set(PreferenceKeys.USER_ID, `$userId`.trim())
        `$this$edit`.set(PreferenceKeys.DEVICE_REGISTERED, `$isDeviceRegistered`)

        val normalizedEmail = `$normalizedEmail`
        if (normalizedEmail != null) {
            `$this$edit`.set(
                PreferenceKeys.EMAIL, normalizedEmail
            )
        } else {
            // A null value deletes the key instead of writing anything, so an email stored by an
            // earlier edit does not remain.
            `$this$edit`.remove(PreferenceKeys.EMAIL)
        }

        val normalizedMethod = `$normalizedMethod`
        if (normalizedMethod != null) {
            `$this$edit`.set(
                PreferenceKeys.AUTH_METHOD, normalizedMethod
            )
        } else {
            `$this$edit`.remove(PreferenceKeys.AUTH_METHOD)
        }
    }
}
