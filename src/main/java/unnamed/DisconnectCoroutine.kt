/*
 * Asks the owner's event bus, cast to VpnConnection, to disconnect, and stores any thrown error's
 * message (or the disconnect-failed string) in the connect state. It then calls owner.disconnect
 * whether or not the first call failed.
 */
package unnamed

import com.torrivo.android.R
import kotlinx.coroutines.flow.update

class DisconnectCoroutine(
    private val owner: ConnectViewModel
) {
    suspend fun run() {
        try {
            (owner.eventBus as VpnConnection).disconnect()
        } catch (e: Throwable) {
            owner._connectState.update { currentState ->
                currentState.copy(
                    errorMessage = e.localizedMessage
                        ?: (owner.eventBus as VpnConnection).context.getString(R.string.connect_error_disconnect_failed)
                )
            }
        }
        owner.disconnect()
    }
}
