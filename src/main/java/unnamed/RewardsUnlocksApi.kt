/*
 * Retrofit interface with one suspend GET call for the active rewards unlocks.
 */
package unnamed

import com.torrivo.android.core.network.model.rewards.ActiveUnlocksResponse
import retrofit2.http.GET

interface RewardsUnlocksApi {
    @GET("v1/rewards/unlocks")
    suspend fun getActiveUnlocks(): ActiveUnlocksResponse
}
