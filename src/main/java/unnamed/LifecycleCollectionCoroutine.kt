/*
 * Collects the derived flow into a Compose produce-state scope only while the lifecycle is at
 * least minActiveState. Collection restarts each time the lifecycle re-enters that state.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope

import kotlinx.coroutines.flow.Flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

suspend fun ProduceStateScope<Any?>.LifecycleCollectionCoroutine(
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State,
    context: CoroutineContext,
    derivedFlow: Flow<*>
) {
    require(minActiveState != Lifecycle.State.INITIALIZED) {
        "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
    }

    // A destroyed lifecycle cannot reach any active state again, so the function returns without
    // collecting.
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        return
    }

    // The collecting block needs the outer producer scope, not the inner repeat scope
    val producerScope = this
    lifecycle.repeatOnLifecycle(minActiveState) {
        LifecycleStateCollectLambda(context, derivedFlow, producerScope)
    }
}
