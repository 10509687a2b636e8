/*
 * Maps each Preferences snapshot to its consent flag and forwards it, sending false when the key
 * is unset.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ConsentFlagCollector(
    val upstream: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        upstream.emit(value[PreferenceKeys.KEY_CONSENT] ?: false)
    }
}
