package unnamed

import android.os.Bundle
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

/** The Google ID token that Credential Manager returned, with the account's email. */
data class GoogleCredential(
    val idToken: String,
    val email: String,
) {
    companion object {
        /**
         * Reads the Google ID token credential out of a Credential Manager response. Any other kind
         * of credential is refused, since only Google ID tokens were requested.
         */
        @JvmStatic
        fun from(response: GetCredentialResponse): GoogleCredential {
            val credential = response.credential
            check(
                credential is CustomCredential &&
                    credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL,
            ) { "Unexpected credential type: ${credential.type}" }
            return fromBundle(credential.data)
        }

        /**
         * Reads the Google ID token out of a credential's data (SignInRequestLambda). Data without one,
         * or no data, throws.
         */
        @JvmStatic
        fun fromBundle(data: Bundle?): GoogleCredential {
            val google = GoogleIdTokenCredential.createFrom(data ?: Bundle.EMPTY)
            return GoogleCredential(idToken = google.idToken, email = google.id)
        }
    }
}
