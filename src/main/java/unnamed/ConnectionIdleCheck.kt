package unnamed

object ConnectionIdleCheck {
    /**
     * Only DISCONNECTED and INVALID count as idle; every other state does not.
     */
    operator fun invoke(state: VpnConnectionState3): Boolean {
        return state == VpnConnectionState3.DISCONNECTED || state == VpnConnectionState3.INVALID
    }
}
