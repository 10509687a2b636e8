package unnamed

/** Phase of a user action whose outcome the screen shows (a spinner, then a short success mark). */
enum class ActionStatus {
    Idle,
    Loading,
    Success,
}
