/*
 * Declares the Retrofit sign-in endpoints, one for Google and one for a temporary token, each
 * posting a request body and suspending until an AuthResponse arrives.
 */
package unnamed

import com.torrivo.android.core.network.model.auth.AuthResponse
import com.torrivo.android.core.network.model.auth.GoogleAuthRequest
import com.torrivo.android.core.network.model.auth.TempTokenAuthRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthApi {
    /**
     * The fixed header is sent only with Google sign-in requests.
     */
    @POST("v1/auth/google")
    @Headers("X-Torrivo-Premium-Gift-Version: 2")
    suspend fun signInWithGoogle(
        @Body request: GoogleAuthRequest,
    ): AuthResponse

    @POST("v1/auth/temp-token/authenticate")
    suspend fun authenticateTempToken(
        @Body request: TempTokenAuthRequest,
    ): AuthResponse
}
