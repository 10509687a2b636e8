/*
 * Reruns UpdateFlagFlow on each servers value, cancelling the previous run.
 */
package unnamed

private suspend fun profileLoadLambda(
    sessionViewModel: SessionViewModel,
) {
    sessionViewModel.container.servers.collectLatest(
        UpdateFlagFlow(sessionViewModel, null),
    )
}
