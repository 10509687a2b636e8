package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class ScopeLoopContinuation {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Waits frame by frame for as long as the scope stays active
        while (scope.isActive) {
            // Each pass suspends until the next frame, so the loop stops at cancellation.
            withFrameNanos(OnFrameLambda(10))
        }
    }
}
