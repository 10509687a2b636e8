package unnamed

import android.content.Context
import android.os.Bundle

class SignInRequestLambda(private val authService: GoogleAuthService, private val context: Context, private val signInRequest: SignInRequest<*>) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val timeProvider = authService.timeProvider
        val response = timeProvider.signIn(context, signInRequest)
        // The cast accepts a null data payload and passes null on to the mapper; a non-Bundle
        // value throws.
        return SignInResultMapper.fromBundle(response.result.data as Bundle?)
    }
}
