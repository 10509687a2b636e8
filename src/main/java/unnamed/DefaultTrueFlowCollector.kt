/*
 * Adapts a Boolean collector so it accepts PreferenceEditor values, forwarding the ENABLED_FLAG
 * entry of each one.
 */
package unnamed

internal class DefaultTrueFlowCollector(
    val upstream: kotlinx.coroutines.flow.FlowCollector<Boolean>
) : kotlinx.coroutines.flow.FlowCollector<PreferenceEditor> {

    override suspend fun emit(value: PreferenceEditor) {
        // A missing value counts as true
        upstream.emit(value.get(PreferenceKeys.ENABLED_FLAG) ?: true)
    }
}
