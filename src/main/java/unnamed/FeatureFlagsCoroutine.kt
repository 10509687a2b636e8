/*
 * Builds a ForceState whose second flag needs both booleans, while the first also accepts the
 * fetched flag.
 */
package unnamed

import com.torrivo.android.core.network.model.feature.FeatureFlags

suspend fun FeatureFlagsCoroutine(flags: FeatureFlags, firstFlag: Boolean, secondFlag: Boolean) = ForceState(
    enableAMP = flags.enableGoogleAdMob || (firstFlag && secondFlag),
    enableFacebookAppEvent = firstFlag && secondFlag
)
