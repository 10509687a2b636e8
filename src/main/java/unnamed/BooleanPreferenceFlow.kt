/*
 * Maps each emitted editor to its boolean flag value and forwards it downstream, reading a missing
 * value as false.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class BooleanPreferenceFlow(val upstream: FlowCollector<Boolean>) : FlowCollector<PreferenceEditor> {
    override suspend fun emit(value: PreferenceEditor) {
        upstream.emit(
                value.get(PreferenceKeys.BOOLEAN_FLAG) as Boolean? ?: false
        )
    }
}
