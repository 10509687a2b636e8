/*
 * Calls settle on the given SheetState from a coroutine; the opt-in admits the experimental
 * Material 3 API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope

class ReceiverSuspendAction(
    private val withReceiver: SheetState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        withReceiver.settle()
    }
}
