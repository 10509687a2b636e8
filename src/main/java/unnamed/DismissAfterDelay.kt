/*
 * Calls onDismiss after 760 ms, but only when exiting is already true.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun dismissAfterDelay(onDismiss: () -> Unit, exiting: BooleanState) {
    if (exiting.value) {
        delay(760L)
        onDismiss()
    }
}
