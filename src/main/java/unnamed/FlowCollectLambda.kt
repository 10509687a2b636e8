package unnamed

import kotlinx.coroutines.CoroutineScope as s31

/**
 * Collects the connection state of [DispatcherLaunchCoroutine2].
 */
class FlowCollectLambda(
    @JvmField
    val this0: DispatcherLaunchCoroutine2
) {
    suspend operator fun invoke(scope: s31) {
        // Throws ClassCastException unless the connection is a VpnConnection.
        LocaleLoadCoroutine2.collectWith(
            (this0.connection as VpnConnection).connectionState,
            ConnectionStateUpdater(this0, null)
        )
    }
}
