package unnamed

/**
 * The sing-box runtime status for the developer options' copy action: how the engine was set up
 * (SingboxRuntime) and the process-wide VPN state (VpnConnectionState2), one "key: value" line
 * each; absent values read "none".
 */
internal fun SessionViewModel.buildSingboxRuntimeStatus(): String {
    val status = VpnConnectionState2.snapshot()
    fun line(key: String, value: Any?) = "$key: ${value ?: "none"}"
    return listOf(
        line("libbox initialized", SingboxRuntime.initialized),
        line("libbox version", SingboxRuntime.version),
        line("abi", SingboxRuntime.abi),
        line("setup error", SingboxRuntime.error),
        line("connection state", status.connectionState.name),
        line("country", status.target),
        line("mode", status.mode?.name),
        line("tunnel active", status.active),
        line("session", status.sessionName),
        line("error", status.error),
        line("tunnel ipv4", status.tunnelInfo?.ipv4),
        line("tunnel ipv6", status.tunnelInfo?.ipv6),
        line("dns filter version", status.filterVersion),
        line("dns filter error", status.filterError?.name),
    ).joinToString("\n")
}
