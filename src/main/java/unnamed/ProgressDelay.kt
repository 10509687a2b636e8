/*
 * Shows progress only if an activity is still set after a 300 ms delay, and otherwise hides it
 * without waiting.
 */
package unnamed

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

suspend fun updateProgressAfterDelay(
    activity: MutableState<ActivityRef?>,
    showProgress: MutableBoolState
) {
    if (activity.value != null) {
        delay(300)
    }
    showProgress.value = activity.value != null
}
