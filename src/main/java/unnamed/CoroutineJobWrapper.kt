/*
 * For each Preferences snapshot, forwards only the value under PreferenceKeys.observedKey, which
 * may be null, to the wrapped collector.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class CoroutineJobWrapper(
    @JvmField val delegate: FlowCollector<Any?>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val prefs = value[PreferenceKeys.observedKey]
        delegate.emit(prefs)
    }
}
