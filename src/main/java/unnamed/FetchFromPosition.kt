/*
 * Reports the start to the owner, wrapping the raw position as PackedPosition.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.fetchFromPosition(owner: FetchOwner, startedPosition: Long) {
    owner.onStarted(this, PackedPosition(startedPosition))
}
