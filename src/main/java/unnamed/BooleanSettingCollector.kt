/*
 * Turns each preferences snapshot into the BOOLEAN_SETTING value for the wrapped boolean
 * collector, using false when the key is missing.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BooleanSettingCollector(val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val result = value.get(PreferenceKeys.BOOLEAN_SETTING) as Boolean? ?: false
        collector.emit(result)
    }
}
