package unnamed

import androidx.datastore.preferences.core.Preferences as t94
import kotlinx.coroutines.flow.FlowCollector

class BooleanSettingCollector(val collector: FlowCollector<Boolean>) : FlowCollector<t94> {
    override suspend fun emit(value: t94) {
        // A missing value emits false, so downstream always receives a Boolean.
        val result = value.get(PreferenceKeys.BOOLEAN_SETTING) as Boolean? ?: false
        collector.emit(result)
    }
}
