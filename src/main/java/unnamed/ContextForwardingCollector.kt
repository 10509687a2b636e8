package unnamed

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector as Collector

/**
 * Forwards the value stored under [PreferenceKeys.OBSERVED_KEY] for each emitted
 * preference snapshot to [delegate].
 */
class ContextForwardingCollector(private val delegate: Collector<Any?>) : Collector<Any?> {
    /**
     * Every emitted value must be a Preferences, otherwise the cast throws.
     */
    override suspend fun emit(value: Any?) {
        delegate.emit((value as Preferences).get(PreferenceKeys.OBSERVED_KEY))
    }
}
