package unnamed

import kotlinx.coroutines.CoroutineScope

class ReceiverSuspendAction(
    private val withReceiver: SheetState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Delegates entirely to settle on the captured sheet state.
        withReceiver.settle()
    }
}
