package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The signed-in session as kept in SharedPreferences: the access token and e-mail of the account,
 * and the flags that the session code reads from prefs() (refreshTokenExpiry, isDeviceRegistered,
 * lastUsedAuthMethod, pendingSessionValidation).
 */
class DataStore(context: Context) {
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun preferences(): SharedPreferences = sharedPreferences

    fun prefs(): SharedPreferences = sharedPreferences

    fun accessToken(): String? = sharedPreferences.getString(KEY_ACCESS_TOKEN, null)

    /** The session's token: the stored access token. */
    fun token(): String? = accessToken()

    fun email(): String? = sharedPreferences.getString(KEY_EMAIL, null)

    /** The account's user name, which is its e-mail. */
    fun userName(): String? = email()

    companion object {
        const val FILE_NAME = "torrivo_session"
        const val KEY_ACCESS_TOKEN = "torrivoUserAccessToken"
        const val KEY_EMAIL = "torrivoUserEmail"
    }
}
