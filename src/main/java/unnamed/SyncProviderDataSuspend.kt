package unnamed

/**
 * Waits for the pending state, if there is one, before handing the data provider to the provider.
 */
internal suspend fun ProviderSyncViewModel.SyncProviderDataSuspend(
    provider: SyncProvider,
    dataProvider: DataProvider,
) {
    // With no pending state, sync starts at once without suspending.
    pendingState?.await()
    provider.sync(dataProvider)
}
