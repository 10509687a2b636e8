package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Applies the feature toggle on the IO dispatcher and refreshes the settings when the feature
 * is being enabled.
 */
internal suspend fun FeatureToggleViewModel.toggleFeature(
    featureId: String,
    value: Boolean
) {
    // The refresh runs only after the IO transaction has finished; disabling the feature skips it.
    val shouldRefresh = value
    withContext(Dispatchers.IO) {
        settings.runTransaction(featureId, value, false)
    }
    
    if (shouldRefresh) {
        settings.refresh()
    }
}
