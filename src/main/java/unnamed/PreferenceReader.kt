/*
 * Maps each emitted preference snapshot to its stored biometric setting and passes that
 * downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as Collector

class PreferenceReader(val collector: Collector<Any?>) : Collector<Any?> {
    override suspend fun emit(value: Any?) =
        collector.emit((value as PreferenceEditor).get(PreferenceKeys.biometric))
}
