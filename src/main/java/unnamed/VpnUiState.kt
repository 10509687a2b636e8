package unnamed

/**
 * What the connection hub shows (ConnectViewModel.connectStateFlow): the connection state of the
 * selected mode, the mode and country, whether the last attempt failed its verification, whether
 * a session is flagged active (hasPermission: the toggle then tears it down), and the error to
 * show.
 */
data class VpnUiState(
    @JvmField val state: VpnConnectionState = VpnConnectionState.DISCONNECTED_VPN,
    @JvmField val mode: ProtectionMode = ProtectionMode.VPN,
    @JvmField val country: String = "US",
    @JvmField val verificationFailed: Boolean = false,
    @JvmField val hasPermission: Boolean = false,
    @JvmField val errorMessage: String? = null,
    /** Package names of the apps the tunnel leaves out (UpdateExcludedAppsFlow fills it). */
    @JvmField val excludedApps: Set<String> = emptySet(),
    /** The settings' ad-blocking switch: on while the user wants it and the plan includes it. */
    @JvmField val adBlockingOn: Boolean = false,
    /** The ad-blocking row shows its details (the plan does not include ad blocking). */
    @JvmField val showDetails: Boolean = false,
)
