package unnamed

/**
 * Asks the view model's session repository to validate the current session.
 */
class RefreshRequestJob(private val viewModel: ProxySettingsViewModel) {
    suspend fun run() {
        // Any exception from validateSession propagates to the caller of run.
        viewModel.sessionRepository.validateSession()
    }
}
