/*
 * Polls every 400 ms until the loader's session name equals operationId or expectedCorrelationId
 * stops matching it.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun VpnConnection.pollOperationCoroutine(operationId: String) {
    var attempts = 0
    while (configLoader.status.value.sessionName != operationId && expectedCorrelationId == operationId) {
        attempts++

        // Send recovery signals periodically if stuck
        if (attempts % 5 == 0 && attempts <= 30) {
            configLoader.setActive(true)
            configLoader.restart()
        }

        delay(400)
    }
}
