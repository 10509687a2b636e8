/*
 * For each editor received, emits the value stored under the mapped-value key to the wrapped
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class KeyedValueMapper(private val upstream: FlowCollector<Any?>) : FlowCollector<PreferenceEditor> {
    override suspend fun emit(value: PreferenceEditor) {
        upstream.emit(value.get(PreferenceKeys.MAPPED_VALUE))
    }
}
