/*
 * Waits in AnimationSpecFactory.awaitVisible with the intro-visibility check before it reads the
 * error state, so nothing is shown while that wait is still pending.
 */
package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

// Shows a pending auth error as a notification, then clears it.
class AuthErrorCoroutine(
    private val launchIntroVisible: () -> Boolean,
    private val notificationViewModel: NotificationViewModel,
    private val authErrorTitle: String,
    private val authenticationViewModel: AuthenticationViewModel,
    private val error: State<String?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        AnimationSpecFactory.awaitVisible(launchIntroVisible)
        // A null error skips both the notification and the reset of the error flow.
        error.value?.let {
            notificationViewModel.show(NotificationType.ERROR, it, authErrorTitle)
            authenticationViewModel.errorFlow.value = null
        }
    }
}
