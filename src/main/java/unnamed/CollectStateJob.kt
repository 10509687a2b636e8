/*
 * Sends the values collected from the pending queue's state to handleConnectionState.
 */
package unnamed

private suspend fun ConnectViewModel.collectStateJob() {
    pendingQueue.state.collectValues { state ->
        handleConnectionState(state)
    }
}
