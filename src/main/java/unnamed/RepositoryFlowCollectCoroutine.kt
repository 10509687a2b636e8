/*
 * Collects repository updates and cancels unfinished handling of an older update once a newer one
 * arrives.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

suspend inline fun SessionViewModel.RepositoryFlowCollectCoroutine()
{
    repository.updates.collectLatest(repositoryFlowCollector(this, null))
}
