/*
 * Forwards each value it is invoked with, unchanged, to the wrapped downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class DownstreamCollectContinuation(
    private val downstream: FlowCollector<Any?>,
) {
    suspend operator fun invoke(value: Any?) = downstream.emit(value)
}
