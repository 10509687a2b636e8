/*
 * Forwards to the delegate only the currency entries whose isEnabled is true, and drops the rest.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilterCollector(
    val delegate: FlowCollector<CurrencyEntry>
) : FlowCollector<CurrencyEntry> {
    override suspend fun emit(value: CurrencyEntry) {
        if (value.isEnabled) {
            delegate.emit(value)
        }
    }
}
