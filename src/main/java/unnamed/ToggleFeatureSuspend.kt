package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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

/**
 * The suspend block that Java launches (`new ToggleFeatureSuspend(..., null)`), running the function above as a
 * coroutine; the trailing continuation is the one a compiled suspend lambda is built with.
 */
class ToggleFeatureSuspend(
    private val owner: FeatureToggleViewModel,
    private val featureId: String,
    private val value: Boolean,

    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.toggleFeature(featureId, value)
    }
}
