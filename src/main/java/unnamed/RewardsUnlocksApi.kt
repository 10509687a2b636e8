package unnamed

import com.torrivo.android.core.network.model.rewards.ActiveUnlocksResponse
import retrofit2.http.GET as nh2

interface RewardsUnlocksApi {
    /**
     * Takes no arguments and returns the active unlocks response directly.
     */
    @nh2("v1/rewards/unlocks")
    suspend fun getActiveUnlocks(): ActiveUnlocksResponse
}
