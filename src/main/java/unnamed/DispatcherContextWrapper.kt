/*
 * Casts each emitted value to PreferenceScope and passes only its SNAPSHOT_KEY entry to the
 * wrapped collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

private class DispatcherContextWrapper(private val orig: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val mapped = (value as PreferenceScope).get(SnapshotStore.SNAPSHOT_KEY)
        orig.emit(mapped)
    }
}
