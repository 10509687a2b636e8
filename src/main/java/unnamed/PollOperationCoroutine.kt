package unnamed

import kotlinx.coroutines.delay

suspend fun VpnConnection.pollOperationCoroutine(operationId: String) {
    var attempts = 0
    // The loop also stops if this connection moves on to another operation.
    while (serviceController.stateHolder.state.value.currentOperationId != operationId && this.operationId == operationId) {
        attempts++

        // Send recovery signals periodically if stuck
        if (attempts % 5 == 0 && attempts <= 30) {
            serviceController.refreshStatus()
            serviceController.reconnect(true)
        }

        delay(400)
    }
}
