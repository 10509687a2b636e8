/*
 * Runs settingUpdateCoroutine's block in the repository.servers context, suspending until it
 * finishes.
 */
package unnamed

import kotlinx.coroutines.withContext

internal suspend fun SessionViewModel.resolveCacheCoroutine() {
    withContext(repository.servers, settingUpdateCoroutine(this@resolveCacheCoroutine))
}
