/*
 * Maps each emitted Preferences snapshot to its STATUS_FLAG value, sending false downstream when
 * the key is unset.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DefaultFlagWrapper(val delegate : FlowCollector<Boolean>) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        delegate.emit(value[PreferenceKeys.STATUS_FLAG] ?: false)
    }
}
