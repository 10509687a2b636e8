/*
 * Collects the pending queue's updates and calls onNavigateToScan for each one.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

private suspend fun ConnectViewModel.LaunchInScope() {
    pendingQueue.updates.collectLatest {
        onNavigateToScan()
    }
}
