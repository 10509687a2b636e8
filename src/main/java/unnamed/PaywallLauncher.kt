package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A screen's way to the paywall (`SessionViewModel.paywall.open(PaywallSource.SETTINGS)`): [openFrom] holds the
 * source of the paywall that is open, null while none is. The paywall's host shows the paywall while it is
 * non-null and [close]s it when the paywall is put away.
 */
class PaywallLauncher {
    private val source = MutableStateFlow<PaywallSource?>(null)

    /** The source the open paywall was opened from; null while the paywall is closed. */
    val openFrom: StateFlow<PaywallSource?> = source.asStateFlow()

    fun open(from: PaywallSource) {
        source.value = from
    }

    fun close() {
        source.value = null
    }
}
