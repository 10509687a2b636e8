package unnamed

import kotlinx.coroutines.CoroutineScope as s31
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope

internal suspend fun ProducerCollectJob(
    scope: s31,
    producer: suspend ProduceStateScope<PreferenceEditor?>.() -> Unit,
    result: MutableState<PreferenceEditor?>
) {
    val collector = StateProducerScope(result, scope.coroutineContext)
    // The producer writes into result through the collector built around it.
    producer.invoke(collector)
}
