/*
 * Runs a produceState producer on a StateProducerScope that writes into result and uses the caller
 * scope's coroutine context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope

internal suspend fun ProducerCollectJob(
    scope: CoroutineScope,
    producer: suspend ProduceStateScope<PreferenceEditor?>.() -> Unit,
    result: MutableState<PreferenceEditor?>
) {
    val collector = StateProducerScope(result, scope.coroutineContext)
    producer.invoke(collector)
}
