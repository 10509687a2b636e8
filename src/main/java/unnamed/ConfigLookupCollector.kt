package unnamed

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector as Emitter

class ConfigLookupCollector(
    val delegate: Emitter<Any?>,
) : Emitter<Any?> {
    override suspend fun emit(value: Any?) {
        // Throws ClassCastException if an upstream value is not a Preferences.
        val config = value as Preferences
        delegate.emit(config.get(PreferenceKeys.configKey))
    }
}
