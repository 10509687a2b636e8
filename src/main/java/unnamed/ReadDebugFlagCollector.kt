/*
 * Maps each upstream preference snapshot to its debug flag, using false when unset, and forwards
 * it downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ReadDebugFlagCollector(
    private val next: FlowCollector<Boolean>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val debug = (value as PreferenceEditor).get(PreferenceKeys.debugFlagKey) ?: false
        next.emit(debug as Boolean)
    }
}
