/*
 * Maps each upstream Preferences value to whether enabledKey is stored as true.
 */
package unnamed

import unnamed.PreferenceKeys as FeatureFlagKeys

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector as Emitter

class BooleanConfigCollector(
    val delegate: Emitter<Any?>,
) : Emitter<Any?> {
    override suspend fun emit(value: Any?) {
        val lastActiveTransportType = (value as Preferences).get(FeatureFlagKeys.enabledKey)
        // Both a missing key and false emit false.
        delegate.emit(lastActiveTransportType == true)
    }
}
