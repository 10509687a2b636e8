package unnamed

/** Severity of an in-app notice; each level has its own haptic. */
enum class NotificationLevel {
    SUCCESS,
    ERROR,
    WARNING,
    INFO,
}
