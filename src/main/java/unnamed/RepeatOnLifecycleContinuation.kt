/*
 * Switches to the immediate main dispatcher and runs block each time owner reaches state,
 * cancelling it when the lifecycle drops below state.
 */
package unnamed

import androidx.lifecycle.Lifecycle.State
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RepeatOnLifecycleContinuation(owner: LifecycleOwner, state: State, block: suspend CoroutineScope.() -> Unit, scope: CoroutineScope) {
    withContext(Dispatchers.Main.immediate) {
        owner.repeatOnLifecycle(state, block)
    }
}
