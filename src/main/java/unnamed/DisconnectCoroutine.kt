package unnamed

import com.torrivo.android.R
import kotlinx.coroutines.flow.update

class DisconnectCoroutine(
    private val owner: ConnectViewModel
) {
    suspend fun run() {
        try {
            (owner.connection as ConnectionService).disconnect()
            owner.gate.await()
        } catch (e: Throwable) {
            owner.uiState.update { currentState ->
                currentState.copy(
                    error = e.localizedMessage
                        ?: owner.context.getString(R.string.connect_error_disconnect_failed)
                )
            }
        }
        // This runs after both success and failure, because the catch does not rethrow.
        owner.afterDisconnect()
    }
}
