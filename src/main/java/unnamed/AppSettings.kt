package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The account's credentials in the app's preferences DataStore, next to the SharedPreferences
 * copy that DataStore (the session store) keeps.
 */
class AppSettings(val store: DataStore<Preferences>) {
    constructor(context: Context) : this(context.dataStore)

    /** Where callers run the writes below. */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    val accessTokenFlow: Flow<String?> = store.data.map { it[PreferenceKeys.ACCESS_TOKEN] }
    val refreshTokenFlow: Flow<String?> = store.data.map { it[PreferenceKeys.REFRESH_TOKEN] }
    val refreshTokenExpiryFlow: Flow<Long> = store.data.map { it[PreferenceKeys.REFRESH_TOKEN_EXPIRY] ?: 0L }
    val accountIdFlow: Flow<String?> = store.data.map { it[PreferenceKeys.USER_ID] }
    val deviceRegisteredFlow: Flow<Boolean> = store.data.map { it[PreferenceKeys.DEVICE_REGISTERED] ?: false }
    val lastUsedAuthMethodFlow: Flow<String?> = store.data.map { it[PreferenceKeys.AUTH_METHOD] }

    /** Writes all credentials in one edit; a null optional value removes its key. */
    suspend fun saveCredentials(
        refreshToken: String?,
        refreshTokenExpiry: Long,
        accessToken: String?,
        deviceRegistered: Boolean,
        accountId: String?,
        authMethod: String?,
    ) {
        store.edit { prefs ->
            if (refreshToken != null) prefs[PreferenceKeys.REFRESH_TOKEN] = refreshToken
            else prefs.remove(PreferenceKeys.REFRESH_TOKEN)
            prefs[PreferenceKeys.REFRESH_TOKEN_EXPIRY] = refreshTokenExpiry
            if (accessToken != null) prefs[PreferenceKeys.ACCESS_TOKEN] = accessToken
            else prefs.remove(PreferenceKeys.ACCESS_TOKEN)
            prefs[PreferenceKeys.DEVICE_REGISTERED] = deviceRegistered
            if (accountId != null) prefs[PreferenceKeys.USER_ID] = accountId
            else prefs.remove(PreferenceKeys.USER_ID)
            if (authMethod != null) prefs[PreferenceKeys.AUTH_METHOD] = authMethod
            else prefs.remove(PreferenceKeys.AUTH_METHOD)
        }
    }

    /**
     * Removes the credentials, the account's e-mail and the role the backend gave the account (a
     * paid role must not outlive the session it came with); other settings stay.
     */
    suspend fun clearAuthentication() {
        store.edit { prefs ->
            prefs.remove(PreferenceKeys.ROLE)
            prefs.remove(PreferenceKeys.ACCESS_TOKEN)
            prefs.remove(PreferenceKeys.REFRESH_TOKEN)
            prefs.remove(PreferenceKeys.REFRESH_TOKEN_EXPIRY)
            prefs.remove(PreferenceKeys.USER_ID)
            prefs.remove(PreferenceKeys.DEVICE_REGISTERED)
            prefs.remove(PreferenceKeys.EMAIL)
            prefs.remove(PreferenceKeys.AUTH_METHOD)
        }
    }

    /** Removes every stored preference. */
    suspend fun clearAll() {
        store.edit { it.clear() }
    }

    /** Removes every preference whose name starts with none of the given prefixes. */
    suspend fun clearExcept(preservedPrefixes: Set<String>) {
        store.edit { prefs -> PreservedPrefixFilter(prefs, preservedPrefixes) }
    }
}
