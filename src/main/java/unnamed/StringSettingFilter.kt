package unnamed

import kotlinx.coroutines.flow.FlowCollector as ValueCollector

// Forwards the stored string setting, or an empty string when it is unset.
class StringSettingFilter(
    val delegate: ValueCollector<String>
) : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws ClassCastException if the emitted value is not a PreferenceEditor.
        val prefs = value as PreferenceEditor
        val v = prefs.get(PreferenceKeys.stringSetting) as String? ?: ""
        delegate.emit(v)
    }
}
