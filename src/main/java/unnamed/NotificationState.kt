package unnamed

/** An in-app notice as the screen holds it: its [level], and whether it is showing now ([isActive]). */
data class NotificationState(
    val level: NotificationLevel,
    val isActive: Boolean,
)
