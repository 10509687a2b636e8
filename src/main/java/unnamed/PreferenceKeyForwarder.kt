/*
 * Turns each emitted preference editor into its tracked-key value and forwards that downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PreferenceKeyForwarder(
    val delegate: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val o1 = (value as PreferenceEditor).get(PreferenceKeys.TRACKED)
        delegate.emit(o1)
    }
}
