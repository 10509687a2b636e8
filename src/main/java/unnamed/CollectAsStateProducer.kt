/*
 * Writes every value the flow emits into the produce-state scope, so the state holds the latest
 * emission.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.CoroutineScope

class CollectAsStateProducer(
    private val flow: Flow<*>,
    private val producerScope: ProduceStateScope<Any?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect { producerScope.value = it }
    }
}
