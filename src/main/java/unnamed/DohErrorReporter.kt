/*
 * Shows any pending DoH error as an error notification titled with the provider, then clears it;
 * with no error, does nothing.
 */
package unnamed

private suspend fun dohErrorReporter(
    notificationViewModel: NotificationViewModel,
    dohProviderTitle: String,
    dohViewModel: DohViewModel,
    dohError: ComposeStateGetter<String?>,
) {
    val message = dohError.value ?: return
    notificationViewModel.show(
        type = NotificationType.ERROR,
        message = message,
        title = dohProviderTitle,
    )
    dohViewModel.clearError()
}
