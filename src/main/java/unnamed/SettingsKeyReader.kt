/*
 * Casts each upstream value to PreferenceEditor and emits its readSettingKey entry downstream; any
 * other type throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as Collector

class SettingsKeyReader(val downstream: Collector<Any?>) : Collector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(
        (value as PreferenceEditor)[PreferenceKeys.readSettingKey] as Any?
    )
}
