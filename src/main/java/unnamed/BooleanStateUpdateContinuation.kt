package unnamed

suspend fun ConnectViewModel.reference(z: Boolean) {
    val state = connectState
    // Retry until the new state replaces the one it was derived from
    while (true) {
        val value = state.value
        // The cast throws if the state holds anything but MutableCapabilities.
        val oldValue = value as MutableCapabilities
        // z is the only caller value; the trailing constant goes with this exact argument list.
        val newValue = oldValue.copy(null, null, false, false, null, null, null, null, null, false, false, false, false, false, false, null, null, null, false, false, false, false, null, false, null, z, false, null, null, 1006632959)
        if (state.h(value, newValue)) break
    }
}
