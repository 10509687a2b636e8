package unnamed

/** The addresses the running tunnel holds, as the engine reports them; null when it has none. */
data class TunnelInfo(
    @JvmField val ipv4: String?,
    @JvmField val ipv6: String?,
)
