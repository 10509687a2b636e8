package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield
import kotlinx.coroutines.channels.SendChannel

/**
 * Tags every value with this index so merged updates stay distinguishable.
 */
class DelayedCollector(val channel: SendChannel<IndexedValue<Any?>>, val index: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        channel.send(IndexedValue(index, value))
        // Give the other collectors a chance to emit
        yield()
    }
}
