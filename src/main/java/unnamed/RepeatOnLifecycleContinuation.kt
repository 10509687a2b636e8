package unnamed

import androidx.lifecycle.Lifecycle.State as LifecycleState
import androidx.lifecycle.LifecycleOwner as LifecycleOwnerHolder
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RepeatOnLifecycleContinuation(owner: LifecycleOwnerHolder, state: LifecycleState, block: suspend CoroutineScope.() -> Unit, scope: CoroutineScope) {
    // Runs on the main thread, without a redispatch when already there.
    withContext(Dispatchers.Main.immediate) {
        owner.repeatOnLifecycle(state, block)
    }
}
