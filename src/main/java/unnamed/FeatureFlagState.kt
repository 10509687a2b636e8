package unnamed

/**
 * The feature flags the connect-mode panel reads: whether the Unblock (targeted) mode is offered
 * beside the VPN mode.
 */
data class FeatureFlagState(val unblockModeEnabled: Boolean)
