/*
 * Normalizes the country code and starts the VPN connection. When an activity is given and the
 * system still needs user consent, it first asks for VPN permission.
 */
package unnamed

import android.app.Activity
import android.net.VpnService
import java.util.Locale

internal suspend fun ConnectViewModel.prepareVpnConnection(
    country: String,
    activity: Activity?,
    force: Boolean,
    recordsPremiumGiftConnection: Boolean
) {
    // Trims the country and converts its case with Locale.US. An empty result falls back to "US",
    // so blank input connects to US.
    val countryCode = HashUtils.convertCase(
        Locale.US,
        StringUtils.trim(country).toString(),
        Locale.US
    ).ifEmpty { "US" }

    // Without an activity, no permission check is made and the connect runs directly.
    if (activity == null) {
        runConnect(force, countryCode, true, recordsPremiumGiftConnection)
        return
    }

    val connectionClient2 = connectionClient as VpnConnection
    val permissionIntent = VpnService.prepare(activity)
    // VpnService.prepare returns null once the app already holds VPN consent, so null means
    // permission is granted.
    connectionClient2.permissionGranted = permissionIntent == null

    // The request arguments are saved in fields before the consent intent is emitted, so they stay
    // available after the user answers.
    if (permissionIntent != null) {
        eventLogger.permissionRequested.set(true)
        reconnectPending = force
        initialized = recordsPremiumGiftConnection
        lastMessage = sessionStore.token()
        lastCountry = countryCode
        events.emit(ConnectEvent(permissionIntent))
    } else {
        runConnect(force, countryCode, true, recordsPremiumGiftConnection)
    }
}
