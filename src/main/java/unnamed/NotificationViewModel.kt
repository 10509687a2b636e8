package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** One in-app notification: shown on top of the screen until its timer runs out or it is dismissed. */
data class NotificationItem(
    val type: NotificationType,
    val message: String,
    val title: String?,
    val action: (() -> Unit)?,
    val actionLabel: String?,
    val durationMs: Long,
    val swipeToDismiss: Boolean,
)

/** What the notification host reads. */
class NotificationUiState {
    internal val current = MutableStateFlow<NotificationItem?>(null)
    internal val showing = MutableStateFlow(false)

    val notification: StateFlow<NotificationItem?> get() = current
    val isShowing: StateFlow<Boolean> get() = showing

    /** Set when a notification replaces the one on screen, so the host restarts its timer. */
    val resetTimerFlow = MutableStateFlow(false)
}

/**
 * Queue of in-app notifications (success and error messages, optionally with one action). One is
 * shown at a time; the next one follows once the shown one is dismissed or its timer finishes.
 */
class NotificationViewModel(
    private val purchaseMapper: PurchaseMapperHolder,
    private val accountStore: AccountStore,
) : ViewModelRef() {

    val state = NotificationUiState()

    private val queue = ArrayDeque<NotificationItem>()

    fun show(
        type: NotificationType,
        message: String,
        title: String? = null,
        action: (() -> Unit)? = null,
        actionLabel: String? = null,
        durationSeconds: Double = DEFAULT_DURATION_SECONDS,
        swipeToDismiss: Boolean = true,
    ) {
        val item = NotificationItem(
            type, message, title, action, actionLabel, (durationSeconds * 1000).toLong(), swipeToDismiss,
        )
        synchronized(queue) {
            val shown = state.current.value
            // The same message as the one on screen only restarts its timer.
            if (shown != null && shown.type == item.type && shown.message == item.message && shown.title == item.title) {
                state.resetTimerFlow.value = true
                return
            }
            queue.addLast(item)
        }
        update(this)
    }

    companion object {
        private const val DEFAULT_DURATION_SECONDS = 4.0

        /** Shows the next queued notification when none is on screen. */
        @JvmStatic
        fun update(viewModel: NotificationViewModel) {
            synchronized(viewModel.queue) {
                if (viewModel.state.current.value != null) return
                val next = viewModel.queue.removeFirstOrNull() ?: run {
                    viewModel.state.showing.value = false
                    return
                }
                viewModel.state.current.value = next
                viewModel.state.resetTimerFlow.value = true
                viewModel.state.showing.value = true
            }
        }

        /** Hides the notification on screen and moves on to the next one. */
        @JvmStatic
        fun dismiss(viewModel: NotificationViewModel) {
            synchronized(viewModel.queue) {
                viewModel.state.showing.value = false
                viewModel.state.current.value = null
            }
            update(viewModel)
        }

        /** The shown notification's time is up. */
        @JvmStatic
        fun onTimerFinished(viewModel: NotificationViewModel) {
            dismiss(viewModel)
        }
    }
}
