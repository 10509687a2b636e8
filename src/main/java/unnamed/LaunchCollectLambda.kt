package unnamed

import kotlinx.coroutines.CoroutineScope as s31

/**
 * Collects the flag changes of [SessionViewModel].
 */
class LaunchCollectLambda(
    @JvmField
    val this0: SessionViewModel
) {
    suspend operator fun invoke(scope: s31) {
        // Each flag change goes to a FlagUpdater bound to this0.
        LocaleLoadCoroutine2.collectWith(
            this0.preferences.flagChanges,
            FlagUpdater(this0, null)
        )
    }
}
