/*
 * Maps each emitted preference snapshot to its BOOLEAN_SETTING value and passes it downstream,
 * sending false when the key is absent.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as Collector

class BooleanFilterCollector2(val downstream: Collector<Any?>) : Collector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as PreferenceEditor).get(PreferenceKeys.BOOLEAN_SETTING) as Boolean? ?: false)
    }
}
