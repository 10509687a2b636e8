/*
 * Passes the first five array elements to the transform and emits its result, so a shorter array
 * throws.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as Collector

suspend fun TransformInlinedFlow(
    function6: suspend (Any?, Any?, Any?, Any?, Any?) -> Any?,
    collector: Collector<Any?>,
    value: Array<Any?>,
) {
    collector.emit(function6.invoke(
        value[0],
        value[1],
        value[2],
        value[3],
        value[4]))
}
