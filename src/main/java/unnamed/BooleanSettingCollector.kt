package unnamed

import kotlinx.coroutines.flow.FlowCollector

class BooleanSettingCollector(val collector: FlowCollector<Boolean>) : FlowCollector<t94> {
    override suspend fun emit(value: t94) {
        // A missing value emits false, so downstream always receives a Boolean.
        val result = value.b(PreferenceKeys.BOOLEAN_SETTING) as Boolean? ?: false
        collector.emit(result)
    }
}
