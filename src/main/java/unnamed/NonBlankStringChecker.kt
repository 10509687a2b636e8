/*
 * Maps each emitted string to true only when it is non-null and not blank.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as Collector

class NonBlankStringChecker(val collector: Collector<Any?>) : Collector<Any?> {
    override suspend fun emit(value: Any?) {
        val value1 = value as String?
        collector.emit(!(value1 == null || StringUtils.isBlank(value1)))
    }
}
