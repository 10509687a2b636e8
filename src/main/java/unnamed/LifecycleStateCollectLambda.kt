/*
 * Copies every value of the flow into the produce-state scope, so each emission becomes the
 * state's current value.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.flow.Flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

suspend fun LifecycleStateCollectLambda(
    context: CoroutineContext,
    flow: Flow<*>,
    produceScope: ProduceStateScope<Any?>,
) {
    // With an empty context the flow is collected in the caller's own context. Any other context
    // is switched to by withContext before collecting.
    val isEmptyContext = context == EmptyCoroutineContext
    if (isEmptyContext) {
        flow.collect { produceScope.value = it }
    } else {
        withContext(context) { CollectAsStateProducer(flow, produceScope)(this) }
    }
}
