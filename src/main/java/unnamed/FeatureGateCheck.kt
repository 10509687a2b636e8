/*
 * Accepts feature flags, premium status, a required count and two switches, and returns without
 * reading them.
 */
package unnamed

import com.torrivo.android.core.network.model.feature.FeatureFlags

internal fun checkFeatureGate(
    flags: FeatureFlags,
    isPremium: Boolean,
    allowLimitedWithPremium: Boolean,
    requiredCount: Int,
    allowAny: Boolean
) {
    // The combined values are ignored.
}
