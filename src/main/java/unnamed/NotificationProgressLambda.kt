/*
 * Runs the countdown bar for the notification currently on screen, and does nothing if there is no
 * notification or it is not showing. It first clears a pending timer-reset flag in the view
 * model's state and fills the bar. Every 16 ms it sets the progress to the fraction of the
 * duration still remaining. Once the duration has passed, it reports the finished timer to the
 * view model.
 */
package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class NotificationProgressLambda(
    private val notificationViewModel: NotificationViewModel,
    private val notificationDelegate: State<NotificationItem?>,
    private val isShowingDelegate: State<Boolean>,
    private val shouldResetTimerDelegate: State<Boolean>,
    private val progressDelegate: ProgressHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val current = notificationDelegate.value ?: return
        if (!isShowingDelegate.value) return

        val notification = current
        if (shouldResetTimerDelegate.value) {
            notificationViewModel.state.resetTimerFlow.value = false
        }
        progressDelegate.setProgress(1.0f)
        val rawDuration = notification.durationMs
        // Durations below 750 ms are raised to 750. For example, durationMs 500 becomes 750, so at
        // 375 ms elapsed the bar reads 0.5.
        val duration = rawDuration.coerceAtLeast(750L)
        val start = System.currentTimeMillis()
        while (true) {
            val elapsed = System.currentTimeMillis() - start
            val fraction = 1.0f - (elapsed.toFloat() / duration)
            val clamped = fraction.coerceIn(0.0f, 1.0f)
            progressDelegate.setProgress(clamped)
            // The clamped value is set before this check, so the bar reaches 0 before the loop
            // ends.
            if (elapsed >= duration) break
            delay(16L)
        }
        NotificationViewModel.onTimerFinished(notificationViewModel)
    }
}
