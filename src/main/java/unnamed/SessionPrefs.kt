@file:JvmName("SessionPrefs")

package unnamed

import java.io.IOException

// The session values that [DataStore] keeps beside the access token, under the names that the
// session code reads from prefs().

const val KEY_REFRESH_TOKEN = "torrivoUserRefreshToken"
const val KEY_ACCOUNT_ID = "torrivoUserId"

fun DataStore.refreshToken(): String? = prefs().getString(KEY_REFRESH_TOKEN, null)

fun DataStore.accountId(): String? = prefs().getString(KEY_ACCOUNT_ID, null)

/** Marks the stored session as not yet confirmed (true) or confirmed (false). */
fun DataStore.setPendingSessionValidation(pending: Boolean) {
    if (!prefs().edit().putBoolean("pendingSessionValidation", pending).commit()) {
        throw IOException("Could not store the session's validation state")
    }
}

/** Writes a signed-in session in one commit; a null optional value removes its key. */
fun DataStore.saveCredentials(
    refreshTokenExpiry: Long,
    accessToken: String,
    refreshToken: String,
    accountId: String?,
    authMethod: String?,
    deviceRegistered: Boolean,
) {
    val editor = prefs().edit()
        .putLong("refreshTokenExpiry", refreshTokenExpiry)
        .putString(DataStore.KEY_ACCESS_TOKEN, accessToken)
        .putString(KEY_REFRESH_TOKEN, refreshToken)
        .putBoolean("isDeviceRegistered", deviceRegistered)
    if (accountId != null) editor.putString(KEY_ACCOUNT_ID, accountId) else editor.remove(KEY_ACCOUNT_ID)
    if (authMethod != null) editor.putString("lastUsedAuthMethod", authMethod) else editor.remove("lastUsedAuthMethod")
    if (!editor.commit()) throw IOException("Could not store the session's credentials")
}

/** The session revision of the cookie cache; it moves whenever the session ends. */
fun CookieCache.cookieRevision(): Long = synchronized(revisionLock) { revisionCounter }
