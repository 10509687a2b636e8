package unnamed

/**
 * The Google Play catalog as the paywall shows it: one plan card per catalog plan, the billing
 * connection, whether a load is running, the last load error, and the session it belongs to.
 */
data class PurchaseSyncState(
    val products: List<GooglePlayPlanUiModel> = emptyList(),
    val connection: ConnectionState = ConnectionState.DISCONNECTED,
    val loading: Boolean = false,
    val error: String? = null,
    val sessionId: String? = null,
)
