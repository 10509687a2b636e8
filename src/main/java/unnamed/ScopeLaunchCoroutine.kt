/*
 * Runs a ScrollMutateJob for the view model on its background dispatcher and suspends until it
 * finishes.
 */
package unnamed

import kotlinx.coroutines.withContext

private suspend fun scopeLaunchCoroutine(state: ProxySettingsViewModel) {
    val dispatcher = state.dispatchers.background

    withContext(dispatcher, ScrollMutateJob(state))
}
