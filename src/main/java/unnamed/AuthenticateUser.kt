/*
 * Runs one authentication call and turns a successful response into a CredentialGrant, recording
 * the user id in the shared holder. Any failure is thrown as AuthException, including a success
 * response that has no data.
 */
package unnamed

import com.torrivo.android.R
import com.torrivo.android.core.network.model.auth.AuthResponse

class AuthenticateUser(
    private val authenticate: suspend () -> AuthResponse,
    private val service: GoogleAuthService,
    private val authenticatedUserId: ErrorHolder,
    private val normalizedEmail: String,
) {
    suspend fun run(): CredentialGrant {
        val response = authenticate()

        if (response.success) {
            val authData = response.data
                ?: throw AuthException(
                    AuthError(
                        service.context.getString(R.string.auth_error_missing_data)
                    )
                )
            val userId = authData.torrivoUserId
            // The holder is set before the grant is built, so it already holds the id when the
            // caller receives the grant.
            authenticatedUserId.element = userId
            // Expiry is now plus 90 days: 90 × 24 × 60 × 60 × 1000 = 7,776,000,000 ms.
            return CredentialGrant(
                System.currentTimeMillis() + (90L * 24 * 60 * 60 * 1000),
                userId,
                authData.torrivoUserAccessToken,
                normalizedEmail,
                authData.authMethod,
                authData.isDeviceRegistered,
            )
        }

        val error = response.error
        // The error may be null, and then mapAuthError gets a null code and a null message.
        throw AuthException(service.mapAuthError(error?.code, error?.message))
    }
}
