package unnamed

import kotlinx.coroutines.flow.FlowCollector as ValueCollector

// Forwards the stored boolean setting, or false when it is unset.
class BooleanSettingFilter(
    val delegate: ValueCollector<Boolean>
) : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val prefs = value as PreferenceEditor
        // A null from get yields false; a non-Boolean stored value throws ClassCastException.
        val v = prefs.get(PreferenceKeys.booleanSetting) as Boolean? ?: false
        delegate.emit(v)
    }
}
