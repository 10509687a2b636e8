package unnamed

import android.content.Context
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.torrivo.android.R

/**
 * The Google ID request used when no authorized account was found: [setAllowed] admits every
 * Google account on the device, not only those that signed in to this app before.
 */
class FallbackOptionBuilder(private val context: Context) {
    private var allowed = false
    private var autoSelectEnabled = false

    fun setAllowed(allowed: Boolean): FallbackOptionBuilder = apply { this.allowed = allowed }

    fun setAutoSelectEnabled(enabled: Boolean): FallbackOptionBuilder = apply { autoSelectEnabled = enabled }

    fun build(): GetGoogleIdOption =
        GetGoogleIdOption.Builder()
            .setServerClientId(context.getString(R.string.google_server_client_id))
            .setFilterByAuthorizedAccounts(!allowed)
            .setAutoSelectEnabled(autoSelectEnabled)
            .build()
}
