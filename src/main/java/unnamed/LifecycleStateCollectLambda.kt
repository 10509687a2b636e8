package unnamed

import kotlinx.coroutines.flow.Flow as DerivedStateFlow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

suspend fun LifecycleStateCollectLambda(
    context: CoroutineContext,
    flow: DerivedStateFlow<*>,
    produceScope: StateProducerScope<*>,
) {
    // With the empty context no switch is needed, so the flow is collected in place.
    val isEmptyContext = context == LifecycleState.EMPTY
    if (isEmptyContext) {
        flow.collect(LaunchAction(2, produceScope))
    } else {
        withContext(context) { CollectAsStateProducer(flow, produceScope) }
    }
}
