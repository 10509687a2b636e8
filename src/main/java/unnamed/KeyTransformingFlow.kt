/*
 * Passes each emitted string, possibly null, through KeyFormat.transform before forwarding the
 * result downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class KeyTransformingFlow(val upstream: FlowCollector<String>) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        upstream.emit(KeyFormat.transform(value))
    }
}
