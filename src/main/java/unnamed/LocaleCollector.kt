/*
 * Takes each provider selection from the flow, copies its tier state and locale into the view
 * model, then publishes the state.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class LocaleCollector(
    val viewModel: CountryCatalogViewModel
) : FlowCollector<ProviderSelection> {

    suspend fun collect(co: ProviderSelection): Unit {
        // These casts throw if the pair holds other types.
        val ac: TierState = co.first as TierState
        val locale: Locale = co.second as Locale
        val t: CountryCatalogViewModel = viewModel
        val e = t.repository
        // Both fields are set and published while the repository lock is held, and the finally
        // releases it even if publishing throws.
        e.lock()
        try {
            t.state = ac
            t.locale = locale
            t.publishState(null)
        } finally {
            e.unlock(null)
        }
    }

    override suspend fun emit(value: ProviderSelection) = collect(value)
}
