package unnamed

import com.torrivo.android.core.network.model.user.APIResponse
import com.torrivo.android.core.network.model.user.AccessTokenResponse
import com.torrivo.android.core.network.model.user.TempAuthTokenResponse
import com.torrivo.android.core.network.model.user.UserEmailResponse
import com.torrivo.android.core.network.model.user.UserRoleResponse
import com.torrivo.android.core.network.model.user.UserStatusResponse
import com.torrivo.android.core.network.model.user.UserUsageResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Tag

/**
 * Session and account endpoints; paths resolve against the Retrofit base URL. The account calls
 * carry the [SessionLock] they were made under, so they fail once that session has ended.
 */
interface InventoryApi {
    /** A new access token for the refresh token given (or kept as a cookie). */
    @POST("v1/auth/refresh")
    suspend fun fetchAccessToken(@Body request: AccessTokenRequest): AccessTokenResponse

    /** A short-lived token for signing in on another device. */
    @POST("v1/auth/temp-token")
    suspend fun generateTempAuthToken(@Body request: TempAuthTokenRequest): TempAuthTokenResponse

    @GET("v1/user/status")
    suspend fun getUserStatus(@Tag lock: SessionLock?): UserStatusResponse

    @GET("v1/user/role")
    suspend fun getUserRole(@Tag lock: SessionLock?): UserRoleResponse

    @GET("v1/user/usage")
    suspend fun getUserUsage(@Tag lock: SessionLock): UserUsageResponse

    @GET("v1/user/email")
    suspend fun getUserEmail(@Tag lock: SessionLock): UserEmailResponse

    @HTTP(method = "DELETE", path = "v1/user", hasBody = true)
    suspend fun deleteAccount(@Body request: DeleteAccountRequest): APIResponse
}
