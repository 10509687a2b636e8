package unnamed

/**
 * The connection hub's view of the connection, one value per ProtectionMode: ConnectViewModel maps
 * each ConnectionState of the service to the state of the selected mode.
 */
enum class VpnConnectionState {
    DISCONNECTED_VPN,
    DISCONNECTED_UNBLOCK,
    CONNECTING_VPN,
    CONNECTING_UNBLOCK,
    CONNECTED_VPN,
    CONNECTED_UNBLOCK,
    FAILED_VPN,
    FAILED_UNBLOCK,
}
