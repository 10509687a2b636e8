package unnamed

/** Where the catalog load of the current billing session stands. */
enum class SyncPhase {
    IN_PROGRESS,
    COMPLETE,
    FAILED,
}
