/*
 * Casts each upstream value to PreferenceEditor and emits its collectedSettingKey entry
 * downstream; any other type throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as Collector

class SettingsKeyCollector(val downstream: Collector<Any?>) : Collector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit((value as PreferenceEditor)[PreferenceKeys.collectedSettingKey] as Any?)
}
