package unnamed

/**
 * What the connection hub connects for: VPN sends the device's traffic through a server of the
 * chosen country; UNBLOCK reaches blocked sites without a country choice. The hub's pager shows
 * VPN on page 0 and UNBLOCK on page 1.
 */
enum class ProtectionMode {
    VPN,
    UNBLOCK,
}
