package unnamed

// Reads the current value from the connection's network monitor.
private class SettingsReadCoroutine(private val connection: VpnConnection) {
    /**
     * Returns a one-time snapshot, so later settings changes are not seen here.
     */
    suspend operator fun invoke() = connection.networkMonitor.getSettings().value
}
