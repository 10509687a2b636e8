/*
 * Maps a ConnectionState onto the connection UI state inside a compare-and-set retry loop, so an
 * update written concurrently is re-read rather than overwritten.
 */
package unnamed

fun ConnectionStateUpdater(owner: ConnectionMonitor, connectionState: ConnectionState) {
    val state = owner.uiState
    do {
        val value = state.value
        val current = value
        val uiState: ConnectionUiState = value as ConnectionUiState
        var connected = false
        if (connectionState == ConnectionState.CONNECTED) {
            connected = true
        }
        var connecting = false
        // VERIFYING also counts as connecting, so the flag stays true during verification.
        if (connectionState == ConnectionState.CONNECTING || connectionState == ConnectionState.RECONNECTING || connectionState == ConnectionState.VERIFYING) {
            connecting = true
        }
        // VERIFYING and UNVERIFIED are tested first: RECONNECTING gives connecting true and phase
        // CONNECTING, while UNVERIFIED leaves both flags false with phase UNVERIFIED.
        val connectionPhase: ConnectionPhase = if (connectionState == ConnectionState.VERIFYING) ConnectionPhase.VERIFYING else if (connectionState == ConnectionState.UNVERIFIED) ConnectionPhase.UNVERIFIED else if (connected) ConnectionPhase.CONNECTED else if (connecting) ConnectionPhase.CONNECTING else ConnectionPhase.DISCONNECTED
        val updated = uiState.copyWith(false, connected, connecting, connectionPhase, 1)
    } while (!state.compareAndSet(current, updated))
}
