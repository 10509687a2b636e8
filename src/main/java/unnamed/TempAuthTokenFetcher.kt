/*
 * Requests a temporary auth token and returns it paired with its expiresIn value, throwing
 * TempAuthTokenException when the response fails or has no data.
 */
package unnamed

import kotlin.Pair

class TempAuthTokenFetcher(
    private val api: InventoryApi,
) {
    suspend fun fetch(request: TempAuthTokenRequest): Pair<String, Int> {
        val response = api.generateTempAuthToken(request)
        if (response.success) {
            response.data?.let { data ->
                return Pair(data.authToken, data.expiresIn)
            }
        }
        throw TempAuthTokenException(response.error?.message ?: "Failed to generate temp auth token", null)
    }
}
