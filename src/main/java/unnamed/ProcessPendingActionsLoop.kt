/*
 * Loops over final-pass pointer events and consumes every change that is not yet consumed. It ends
 * only when the coroutine stops.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass

private suspend fun EventScope.processPendingActionsLoop() {
    while (true) {
        val report = (awaitEvent(PointerEventPass.Final))
        val ready = report.changes.filterNot { (it.isConsumed()) }
        ready.forEach { (it.consume()) }
    }
}
