/*
 * Applies a three-argument transform to the first three combined values and emits its result
 * downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowTransformCoroutine(collector: FlowCollector<Any?>, values: Array<*>, transform: SuspendBlock4) {
    // values must hold at least three entries, or the indexing throws.
    val result = transform(values[0], values[1], values[2])
    collector.emit(result)
}
