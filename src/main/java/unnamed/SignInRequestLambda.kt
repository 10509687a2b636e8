/*
 * Fetches a credential for the given request through the auth service's timeProvider and maps the
 * credential's data Bundle to a sign-in result with fromBundle.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.credentials.GetCredentialRequest
import unnamed.GoogleCredential as SignInResultMapper

class SignInRequestLambda(private val authService: GoogleAuthService, private val context: Context, private val signInRequest: GetCredentialRequest) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val timeProvider = authService.timeProvider
        val response = timeProvider.getCredential(context, signInRequest)
        return SignInResultMapper.fromBundle(response.credential.data as Bundle?)
    }
}
