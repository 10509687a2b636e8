package unnamed

suspend fun ShutDownStateCheck(state: ServiceState): Boolean {
    // True only for ShutDown; every other state gives false.
    return state == ServiceState.ShutDown
}
