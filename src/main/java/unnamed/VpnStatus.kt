package unnamed

/**
 * One moment of the process-wide VPN state (VpnConnectionState2.snapshot): the tunnel state, the
 * country the profile targets and its mode, whether a tunnel descriptor is held, the session
 * (operation id) of the last connect, the last error and the tunnel's addresses, and the DNS filter
 * revision the running config carries (null for none) or why it failed to load.
 */
data class VpnStatus @JvmOverloads constructor(
    @JvmField val connectionState: ConnectionState,
    @JvmField val target: String?,
    @JvmField val mode: TunnelMode?,
    @JvmField val active: Boolean,
    @JvmField val sessionName: String?,
    @JvmField val error: String?,
    @JvmField val tunnelInfo: TunnelInfo?,
    @JvmField val filterVersion: String? = null,
    @JvmField val filterError: FilterError? = null,
) {
    /** The DNS filter revision the running config carries, as the DNS filter screen compares it. */
    @JvmField val appliedAddress: String? = filterVersion
}
