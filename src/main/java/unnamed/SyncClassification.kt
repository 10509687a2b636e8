package unnamed

/** What the recovery queue does with one item after the backend answered it. */
enum class SyncClassification {
    /** The backend granted the entitlement: the item leaves the queue. */
    ARCHIVE,
    /** The item failed for good and is kept only for support. */
    TERMINAL,
    /** The item is sent again on a later sync. */
    RETRY,
}
