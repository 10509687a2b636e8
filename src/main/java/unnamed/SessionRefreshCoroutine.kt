/*
 * Runs RefreshTask on the repository's dispatcher and suspends until it completes.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend inline fun SessionViewModel.SessionRefreshCoroutine()
{
    withContext(repository.dispatcher, RefreshTask(true, null))
}
