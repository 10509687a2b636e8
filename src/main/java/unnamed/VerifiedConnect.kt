package unnamed

/**
 * The session of one connect attempt of the hub (ConnectViewModel.currentSession): the account's
 * token when the attempt started, a device id of its own, whether the mode needs a registered
 * device (UNBLOCK) and the country it connects through (VPN mode only).
 */
data class VerifiedConnect(
    val accessToken: String,
    val deviceId: String,
    val needsDevice: Boolean,
    val country: String?,
)
