package unnamed

/** Kind of an in-app notification: decides its colour and icon. */
enum class NotificationType {
    SUCCESS,
    ERROR,
}
