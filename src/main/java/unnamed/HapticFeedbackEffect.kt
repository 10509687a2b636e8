package unnamed

/**
 * Performs haptic feedback based on the current notification state.
 *
 * @param haptic The haptic feedback handler.
 * @param notification The current notification state.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun hapticFeedbackEffect(
    haptic: HapticFeedback,
    notification: NotificationState?
) {
    // Nothing is played when there is no notification or it is inactive. Each level maps to
    // exactly one feedback call.
    if (notification == null || !notification.isActive) return
    when (notification.level) {
        NotificationLevel.SUCCESS -> haptic.performSuccess()
        NotificationLevel.ERROR -> haptic.performError()
        NotificationLevel.WARNING -> haptic.performWarning()
        NotificationLevel.INFO -> haptic.performInfo(4)
    }
}
