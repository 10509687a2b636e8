package unnamed

/** The kinds of notice dialog the connect screen queues. */
enum class DialogKind {
    /** Unblock mode came up: apps must be restarted for it to reach them. */
    UNBLOCK_RESTART,
}

/**
 * A notice dialog waiting to be shown or on screen: its texts, its kind, and when it was raised.
 *
 * [key] names the dialog for the "don't show again" choice, so it is the kind: once the user opts out of a
 * kind, no dialog of that kind is shown again.
 */
data class DialogState(
    val title: String,
    val message: String,
    val kind: DialogKind,
    val actionLabel: String,
    val createdAtMillis: Long = System.currentTimeMillis(),
) {
    val key: String
        get() = kind.name

    /**
     * True when [other] says the same thing (kind, title and message) and this one was raised less than
     * [DUPLICATE_WINDOW_MILLIS] before [now], so a notice raised again right away is not queued twice.
     */
    fun isDuplicateOf(other: DialogState, now: Long): Boolean =
        kind == other.kind && title == other.title && message == other.message &&
            now - createdAtMillis < DUPLICATE_WINDOW_MILLIS

    companion object {
        const val DUPLICATE_WINDOW_MILLIS = 5_000L
    }
}
