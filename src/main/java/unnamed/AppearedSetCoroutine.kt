/*
 * Suspending helper that sets the receiver boolean Compose state to true.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal suspend fun MutableState<Boolean>.AppearedSetCoroutine() {
    value = true
}
