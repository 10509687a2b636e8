package unnamed

import kotlinx.coroutines.CoroutineScope as CoroutineScope2

private suspend fun CoroutineScope2.fetchFromPosition(owner: FetchOwner, startedPosition: Long) {
    // The raw start position is wrapped in PackedPosition before the owner is notified.
    owner.onStarted(this, PackedPosition(startedPosition))
}
