package unnamed

import com.torrivo.android.core.network.model.feature.FeatureFlags

/** The feature flags fetched for the signed-in account, kept in memory until sign-out clears them. */
class FeatureFlags2 {
    @Volatile
    var flags: FeatureFlags? = null

    fun clear() {
        flags = null
    }
}
