/*
 * Shows an error notification with the downgrade title and message and an undo button, after a
 * short pause.
 */
package unnamed

import kotlinx.coroutines.delay

class DowngradeNotifier(
    private val notificationViewModel: NotificationViewModel,
    private val downgradeMessage: String,
    private val downgradeTitle: String,
    private val undoTitle: String,
    private val debugExpiryDismissed: BooleanState,
) {
    suspend fun run() {
        // The notification appears 450 ms after run starts.
        delay(450L)
        // Each tap of undo builds a new StateUpdateAction on debugExpiryDismissed and invokes it.
        notificationViewModel.show(
            NotificationType.ERROR,
            this.downgradeMessage,
            this.downgradeTitle,
            { StateUpdateAction(this.debugExpiryDismissed, 2).invoke() },
            this.undoTitle,
            8.0,
            false,
        )
    }
}
