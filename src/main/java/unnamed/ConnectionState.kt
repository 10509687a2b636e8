package unnamed

/**
 * State of the VPN tunnel as the service reports it: the service moves a connect through
 * CONNECTING (or RECONNECTING when a tunnel is already held) and VERIFYING to CONNECTED, or to
 * UNVERIFIED when the tunnel is up but its internet check failed. A stop passes through
 * DISCONNECTING to DISCONNECTED; INVALID means there was no usable config to start from.
 */
enum class ConnectionState {
    DISCONNECTED,
    CONNECTING,
    VERIFYING,
    UNVERIFIED,
    CONNECTED,
    RECONNECTING,
    DISCONNECTING,
    INVALID,
}
