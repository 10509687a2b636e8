package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass

import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

// Runs the block repeatedly while the context is active, waiting after each run.
// A cancelled run is rethrown only once the context itself is no longer active.
class CancellationRetryWrapper(
    private val `$currentContext`: CoroutineContext,
    private val `$block`: suspend (ScopedDensity) -> Unit
) : suspend (ScopedDensity) -> Unit {
    override suspend fun invoke(scope: ScopedDensity) {
        // Checked before each run; once the context is inactive the block is not started again.
        while (`$currentContext`.isActive) {
            try {
                `$block`(scope)
                scope.withDispatcher(PointerEventPass.Final)
            } catch (ex: CancellationException) {
                // A cancellation while the context is still active counts as a finished run: wait,
                // then loop.
                if (`$currentContext`.isActive) {
                    scope.withDispatcher(PointerEventPass.Final)
                } else {
                    throw ex
                }
            }
        }
    }
}
