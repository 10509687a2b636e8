package unnamed

import androidx.datastore.preferences.core.Preferences as PreferenceSnapshot

import kotlinx.coroutines.flow.FlowCollector as Collector

/**
 * Forwards the value stored under [PreferenceKeys.OBSERVED_KEY] for each emitted
 * preference snapshot to [delegate].
 */
class ContextForwardingCollector(private val delegate: Collector<Any?>) : Collector<Any?> {
    /**
     * Every emitted value must be a PreferenceSnapshot, otherwise the cast throws.
     */
    override suspend fun emit(value: Any?) {
        delegate.emit((value as PreferenceSnapshot).get(PreferenceKeys.OBSERVED_KEY))
    }
}
