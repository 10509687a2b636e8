/*
 * Restarts UpdateExcludedAppsFlow on each new session store value, cancelling the previous run.
 */
package unnamed

private suspend fun dispatchLaunchLambda(
    connectViewModel: ConnectViewModel,
) {
    connectViewModel.sessionStore.flow.collectLatest(
        UpdateExcludedAppsFlow(connectViewModel, null),
    )
}
