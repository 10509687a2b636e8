/*
 * Forwards each PreferenceEditor emitted to the delegate as its featureFlag value, or false when
 * unset.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as Collector

class FlagForwarder(
    val delegate: Collector<Boolean>
) : Collector<Any?> {
    override suspend fun emit(value: Any?) {
        delegate.emit((value as PreferenceEditor)[PreferenceKeys.featureFlag] ?: false)
    }
}
