package unnamed

private suspend fun dohErrorReporter(
    notificationViewModel: NotificationViewModel,
    dohProviderTitle: String,
    dohViewModel: DohViewModel,
    dohError: ComposeStateGetter,
) {
    // A null error means there is nothing to report.
    val message = dohError.value as String? ?: return
    notificationViewModel.show(
        type = NotificationType.ERROR,
        message = message,
        title = dohProviderTitle,
    )
    // Cleared after notifying so the same message isn't reported again.
    dohViewModel.errorState.value = null
}
