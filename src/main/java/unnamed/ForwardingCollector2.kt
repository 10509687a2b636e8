/*
 * Maps each Preferences emission to its lastInfo entry, defaulting to 0 when absent, and forwards
 * it downstream.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ForwardingCollector2(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val lastInfo = (value as Preferences)[PreferenceKeys.lastInfo] ?: 0
        downstream.emit(lastInfo)
    }
}
