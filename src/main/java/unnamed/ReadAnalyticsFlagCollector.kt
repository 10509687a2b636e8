/*
 * Maps each upstream preference snapshot to its analytics flag, using false when unset, and
 * forwards it downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ReadAnalyticsFlagCollector(
    private val next: FlowCollector<Boolean>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val enabled = (value as PreferenceEditor).get(PreferenceKeys.analyticsFlagKey) ?: false
        next.emit(enabled as Boolean)
    }
}
