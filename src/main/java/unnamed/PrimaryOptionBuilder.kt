package unnamed

import android.content.Context
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.torrivo.android.R

/**
 * The first Google ID request: only accounts that already signed in to this app are offered, and
 * a single such account is selected without asking.
 */
class PrimaryOptionBuilder(private val context: Context) {
    fun build(): GetGoogleIdOption =
        GetGoogleIdOption.Builder()
            .setServerClientId(context.getString(R.string.google_server_client_id))
            .setFilterByAuthorizedAccounts(true)
            .setAutoSelectEnabled(true)
            .build()
}
