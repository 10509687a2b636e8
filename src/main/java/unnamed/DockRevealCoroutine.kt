package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class DockRevealCoroutine(
    private val dockRevealBlockedState: State<Boolean>,
    private val isConnectionDockVisible: BooleanState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Visibility is only ever set to true. A blocked state leaves it as it is.
        if (!dockRevealBlockedState.value) isConnectionDockVisible.value = true
    }
}
