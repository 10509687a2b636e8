package unnamed

import androidx.datastore.preferences.core.Preferences as t94
import kotlinx.coroutines.flow.FlowCollector

class FlagSettingCollector(val collector: FlowCollector<Boolean>) : FlowCollector<t94> {
    override suspend fun emit(value: t94) {
        // An absent flag counts as false, so collectors never see null.
        val hidden = value.get(PreferenceKeys.FLAG_SETTING) as Boolean?
        val result = hidden ?: false
        collector.emit(result)
    }
}
