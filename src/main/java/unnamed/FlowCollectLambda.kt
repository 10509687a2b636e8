/*
 * Forwards the connection states of the VpnConnection held by DispatcherLaunchCoroutine2 to a
 * ConnectionStateUpdater.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the connection state of [DispatcherLaunchCoroutine2].
 */
class FlowCollectLambda(
    @JvmField
    val this0: DispatcherLaunchCoroutine2
) {
    /**
     * Throws ClassCastException if connection is not a VpnConnection.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        LocaleLoadCoroutine2.collectWith(
            (this0.connection as VpnConnection).connectionState,
            ConnectionStateUpdater(this0, null)
        )
    }
}
