package unnamed

// Runs the shutdown steps one after another, gathering failures instead of throwing so every step
// still runs.
internal suspend fun ParallelShutdownRunner(viewModel: AuthenticationViewModel, boundary: BackendResult) {
    val errors = mutableListOf<Throwable>()
    // Each step runs even if an earlier one failed; the order is clear, drain, then shut down.
    runCatching { viewModel.sessionCleaner.clearAll() }.onFailure { errors += it }
    runCatching { viewModel.sessionCleaner.drain() }.onFailure { errors += it }
    runCatching { viewModel.cleanupService.shutdown() }.onFailure { errors += it }
    // Only this function's own errors go to the session error log.
    if (errors.isNotEmpty()) viewModel.sessionManager.errorLog.logErrors(errors)

    // The boundary's failures followed by the shutdown's.
    val joined = boundary.failures + errors
    if (joined.isEmpty()) {
        viewModel.errorFlow.value = null
    } else {
        viewModel.logCleanupErrors(joined)
    }
    // Both resets happen whether or not any step failed.
    viewModel.successFlow.value = false
    viewModel.stateFlow.value = CleanupState.Idle
}
