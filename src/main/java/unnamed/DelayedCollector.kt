package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * Tags every value with this index so merged updates stay distinguishable.
 */
class DelayedCollector(val channel: Collector, val index: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        channel.collect(IndexedUpdate(index, value))
        // Give the other collectors a chance to emit
        yield()
    }
}
