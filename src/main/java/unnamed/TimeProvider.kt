package unnamed

import android.content.Context
import androidx.credentials.CredentialManager

/**
 * The app's Credential Manager, bound once for the application context. All calls go to the
 * platform's (or the installed provider's) Credential Manager.
 */
class TimeProvider(context: Context) : CredentialManager by CredentialManager.create(context)
