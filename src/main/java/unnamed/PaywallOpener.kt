package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * What opens the paywall, one for the application (the object graph holds it): `home.paywall.open(source)`,
 * `viewModel.paywall.open(source)` and `billingViewModel.featureGate.setSource(...)` with `showBillingSheet` are this
 * object. [showBillingSheet] is the sheet's visibility that the paywall host draws from; [source] the entry point
 * that opened it last.
 */
class PaywallOpener {
    /** True while the paywall (the subscription sheet) is shown. */
    val showBillingSheet: MutableState<Boolean> = mutableStateOf(false)

    /** The entry point that last asked for the paywall; null before any. */
    var source: PaywallSource? = null
        private set

    /** Records the entry point without showing the sheet (the start-up offer shows it itself). */
    fun setSource(source: PaywallSource) {
        this.source = source
    }

    /** Shows the paywall, opened from [source]; a sheet shown this way is not the start-up one. */
    fun open(source: PaywallSource) {
        setSource(source)
        autoPresentedPaywall.value = false
        showBillingSheet.value = true
    }

    /** Puts the paywall away (its close button, a dismissed sheet). */
    fun close() {
        autoPresentedPaywall.value = false
        showBillingSheet.value = false
    }

    /** Whether the start-up paywall (StartupPaywallCoroutine) had its one try in this process. */
    val startupPaywallHandled: MutableState<Boolean> = mutableStateOf(false)

    /** Whether the sheet now shown is the one the start-up paywall opened (only that one gives way when blocked). */
    val autoPresentedPaywall: MutableState<Boolean> = mutableStateOf(false)

    /** Whether the gift welcome was put away (its Skip) in this process. */
    val giftWelcomeHandled: MutableState<Boolean> = mutableStateOf(false)

    /** The locked location whose unlock dialog (watch an ad, upgrade) is shown; null while none is. */
    val lockedLocation: MutableState<String?> = mutableStateOf(null)

    /** True while the paywall is shown. */
    val isOpen: Boolean
        get() = showBillingSheet.value
}
