/*
 * Maps each preferences snapshot to FLAG_SETTING and forwards it to the wrapped collector,
 * treating a missing key as false.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FlagSettingCollector(val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val hidden = value.get(PreferenceKeys.FLAG_SETTING) as Boolean?
        val result = hidden ?: false
        collector.emit(result)
    }
}
