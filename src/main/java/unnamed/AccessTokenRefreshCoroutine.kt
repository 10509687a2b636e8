/*
 * Turns a token request into a fresh access token string, returned only when the response reports
 * success and carries data; otherwise TokenRefreshException is thrown.
 */
package unnamed

import com.torrivo.android.core.network.model.user.AccessTokenResponse

private suspend fun refreshAccessToken(api: InventoryApi, request: AccessTokenRequest): String {
    val response: AccessTokenResponse = api.fetchAccessToken(request)
    if (response.success) {
        val data = response.data
        if (data != null) {
            return data.torrivoUserAccessToken
        }
    }
    // A fixed message stands in when the response has no error message.
    throw TokenRefreshException(response.error?.message ?: "Failed to update access token", null)
}
