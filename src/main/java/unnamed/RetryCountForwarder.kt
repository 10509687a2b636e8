package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// Forwards the stored count, defaulting to 1 when it is not set.
class RetryCountForwarder(private val collector: FlowCollector<Int>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val prefs = value as Preferences
        // An absent key maps to 1, so downstream never receives null.
        val v = prefs[PreferenceKeys.RETRY_COUNT] ?: 1
        collector.emit(v)
    }
}
