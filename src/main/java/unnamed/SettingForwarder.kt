package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// Forwards the stored setting from every preferences snapshot to the downstream collector.
class SettingForwarder(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val prefs = value as Preferences
        // A missing key yields null, which is still forwarded rather than filtered out.
        val setting = prefs[PreferenceKeys.SETTING]
        collector.emit(setting)
    }
}
