/*
 * Maps each emitted PreferenceEditor to its BOOLEAN_SETTING value, or false when unset, and emits
 * it to delegate.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class BooleanForwarder(val delegate: FlowCollector<Boolean>) : FlowCollector<PreferenceEditor> {
    override suspend fun emit(value: PreferenceEditor) {
        val new = value.get(PreferenceKeys.BOOLEAN_SETTING) ?: false
        delegate.emit(new)
    }
}
