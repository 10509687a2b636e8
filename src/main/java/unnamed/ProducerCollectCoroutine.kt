package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun ProducerCollectCoroutine(
    scope: CoroutineScope,
    producer: suspend Collector.() -> Unit,
    result: MutableBoolState
) {
    // The producer emits through a collector built from the result state and scope context.
    val collector = MappedProvider(result, scope.coroutineContext)
    producer(collector)
}
