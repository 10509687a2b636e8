package unnamed

/**
 * Suspends until the acknowledger has finished its work.
 */
internal suspend fun FetchStateSuspend(acknowledger: PurchaseAcknowledger) {
    // Any exception from acknowledge reaches the caller unchanged.
    acknowledger.acknowledge()
}
