package unnamed

import kotlinx.coroutines.delay

/**
 * Calls onDismiss once, 760 ms later, only when exiting is set; otherwise returns at once.
 */
suspend fun dismissAfterDelay(onDismiss: () -> Unit, exiting: BooleanState) {
    if (isExiting(exiting)) {
        delay(760L)
        onDismiss()
    }
}
