/*
 * Decides from a status, filter and forced triple whether a VPN state change passes. A changed
 * filter mode or a set forced flag passes. So does an active status that is connected, unverified
 * or verifying and whose target equals expected.
 */
package unnamed

suspend fun VpnStateTransitionFilter(settings: FilterListState, expected: String, before: VpnStatus, key: PurchaseGroupKey): Boolean {
    val status = key.first() as VpnStatus
    val current = key.second() as FilterListState
    val forced = key.third() as Boolean
    return if (CoroutineUtils.areEqual(current.mode, settings.mode) && !forced) {
        val active = status.active
        val connectionState = status.connectionState
        if (!active || !CollectionUtils2.listOf(
                arrayOf(
                    ConnectionState.CONNECTED,
                    ConnectionState.UNVERIFIED,
                    ConnectionState.VERIFYING
                )
            ).contains(connectionState) || !CoroutineUtils.areEqual(status.target, expected)
        ) {
            // In every other case, a status passes only if it differs from before and either
            // carries an error or is disconnected or invalid. An unchanged status, or an
            // error-free one in another state, returns false.
            if ((status == before) || (status.error == null && !CollectionUtils2.listOf(
                    arrayOf(
                        ConnectionState.DISCONNECTED,
                        ConnectionState.INVALID
                    )
                ).contains(connectionState))
            ) {
                false
            } else
                true
        } else
            true
    } else
        true
}
