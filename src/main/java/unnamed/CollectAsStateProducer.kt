package unnamed

import androidx.compose.runtime.ProduceStateScope

import kotlinx.coroutines.flow.Flow as DerivedStateFlow

import kotlinx.coroutines.CoroutineScope

class CollectAsStateProducer(
    private val flow: DerivedStateFlow<*>,
    private val producerScope: ProduceStateScope<Any?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes, passing each value to producerScope's observer.
        flow.collect { producerScope.value = it }
    }
}
