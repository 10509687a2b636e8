/*
 * Maps each preferences snapshot to its FLAG value and emits it to the delegate, using false when
 * the key is absent.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowFilter(
    val delegate: FlowCollector<Boolean>
) : FlowCollector<PreferenceScope> {
    override suspend fun emit(value: PreferenceScope) {
        val flag = value[PreferenceKeys.FLAG] ?: false
        delegate.emit(flag)
    }
}
