/*
 * Maps each emitted PreferenceEditor to its INT_SETTING value, or 0 when unset, and emits it to
 * delegate.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ValueForwarder(val delegate: FlowCollector<Int>) : FlowCollector<PreferenceEditor> {
    override suspend fun emit(value: PreferenceEditor) {
        val new = value.get(PreferenceKeys.INT_SETTING) ?: 0
        delegate.emit(new)
    }
}
