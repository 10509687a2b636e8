/*
 * Runs a Boolean produce-state producer whose receiver is a StateProducerScope built from the
 * result state and the given scope's coroutine context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.ProduceStateScope
import unnamed.StateProducerScope as MappedProvider

private suspend fun ProducerCollectCoroutine(
    scope: CoroutineScope,
    producer: suspend ProduceStateScope<Boolean>.() -> Unit,
    result: MutableBoolState
) {
    val collector = MappedProvider(result, scope.coroutineContext)
    producer(collector)
}
