package unnamed

import kotlinx.coroutines.flow.Flow as DerivedStateFlow

import kotlinx.coroutines.CoroutineScope

class CollectAsStateProducer(
    private val flow: DerivedStateFlow<*>,
    private val producerScope: Any
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes, passing each value to producerScope's observer.
        flow.collect(ObserverAction(3, producerScope))
    }
}
