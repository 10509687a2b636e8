package unnamed

import kotlinx.coroutines.CoroutineScope as s31

internal suspend fun ProducerCollectJob(
    scope: s31,
    producer: suspend StateProducerScope.() -> Unit,
    result: MutableBoolState<PreferenceEditor?>
) {
    val collector = StateProducerScope(result, scope.H())
    // The producer writes into result through the collector built around it.
    producer.invoke(collector)
}
