/*
 * Wraps another collector: each emitted value is cast to PreferenceEditor, and only its
 * OBSERVED_VALUE entry is passed on.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PreferenceKeyCollector(@JvmField val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        delegate.emit((value as PreferenceEditor).get(PreferenceKeys.OBSERVED_VALUE))
    }
}
