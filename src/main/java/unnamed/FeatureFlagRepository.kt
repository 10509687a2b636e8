/*
 * Fetches feature flags from FeatureFlagsService. The full set first goes through
 * NetworkState.check and then NetworkRetrier with RetryDelays(12). The yearly gift lookup makes
 * one direct call with no check or retry and returns null when the response is not marked
 * successful.
 */
package unnamed

import com.torrivo.android.core.network.model.feature.FeatureFlags
import com.torrivo.android.core.network.model.feature.FeatureFlagsResponse
import com.torrivo.android.core.network.model.feature.YearlyPurchaseGiftFeature

class FeatureFlagRepository(
    val featureApi: FeatureFlagsService,
    val networkClient: NetworkRetrier
) {
    suspend fun getFeatureFlags(): FeatureFlags {
        NetworkState.check()
        val response: FeatureFlagsResponse = networkClient.retryOperation(
            "fetchFeatureFlags",
            RetryMode.DEFAULT,
            RetryDelays(12)
        ) { featureApi.fetchFeatureFlags() }
        return response.data.features
    }

    suspend fun getYearlyPurchaseGiftFeature(): YearlyPurchaseGiftFeature? {
        val response = featureApi.fetchFeatureFlags()
        val gift = response.data.features.yearlyPurchaseGift
        if (response.success) {
            return gift
        }
        return null
    }
}
