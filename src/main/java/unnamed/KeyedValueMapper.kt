package unnamed

import kotlinx.coroutines.flow.FlowCollector

class KeyedValueMapper(private val upstream: FlowCollector<Any?>) : FlowCollector<Preferences.PreferenceEditor> {
    override suspend fun emit(value: Preferences.PreferenceEditor) {
        // A missing key is emitted as null.
        upstream.emit(value.get(PreferenceKeys.MAPPED_VALUE))
    }
}
