/*
 * Fetches feature flags by delegating directly to featureApi.fetchFeatureFlags.
 */
package unnamed

import com.torrivo.android.core.network.model.feature.FeatureFlagsResponse as FeatureFlagsResult

internal suspend fun FeatureFlagRepository.invokeProvider(): FeatureFlagsResult {
    return featureApi.fetchFeatureFlags()
}
