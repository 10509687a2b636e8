/*
 * Forwards the flag changes from the SessionViewModel's preferences to a FlagUpdater.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the flag changes of [SessionViewModel].
 */
class LaunchCollectLambda(
    @JvmField
    val this0: SessionViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        LocaleLoadCoroutine2.collectWith(
            this0.preferences.flagChanges,
            FlagUpdater(this0, null)
        )
    }
}
