package unnamed

import androidx.compose.runtime.Recomposer.State as ServiceState

suspend fun ShutDownStateCheck(state: ServiceState): Boolean {
    // True only for ShutDown; every other state gives false.
    return state == ServiceState.ShutDown
}
