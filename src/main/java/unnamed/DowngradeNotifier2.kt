/*
 * Suspends for 450 ms, then posts an error notification whose action, labelled with undoTitle,
 * calls back into the view model's downgrade recovery.
 */
package unnamed

import kotlinx.coroutines.delay

/**
 * Shows the downgrade error notification with an undo action after a short delay.
 */
private class DowngradeNotifier2(
    private val notificationViewModel: NotificationViewModel,
    private val downgradeMessage: String,
    private val downgradeTitle: String,
    private val undoTitle: String,
    private val viewModel: PurchaseAcknowledgementManager,
    private val dismissedPrompt: GiftState
) {

    suspend operator fun invoke() {
        delay(450)
        notificationViewModel.showNotification(
            NotificationType.ERROR,
            downgradeMessage,
            downgradeTitle,
            {
                // The callback passes the GiftState captured at construction, so recovery works on
                // the prompt state held by this runner.
                viewModel.recoverDowngradedPremium(dismissedPrompt)
            },
            undoTitle,
            8.0,
            false
        )
    }
}
