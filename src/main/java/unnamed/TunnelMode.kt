package unnamed

import java.util.Locale

/**
 * How the sing-box config routes traffic: FULL_TUNNEL sends everything through the proxy (the
 * VPN mode); SPLIT_TUNNEL proxies only what the rules pick (the UNBLOCK mode).
 */
enum class TunnelMode {
    FULL_TUNNEL,
    SPLIT_TUNNEL;

    companion object {
        fun from(mode: ProtectionMode): TunnelMode = when (mode) {
            ProtectionMode.VPN -> FULL_TUNNEL
            ProtectionMode.UNBLOCK -> SPLIT_TUNNEL
        }

        /**
         * Reads a stored mode: a TunnelMode name or a ProtectionMode name, in any case. Anything
         * else, null or blank included, is FULL_TUNNEL.
         */
        fun from(name: String?): TunnelMode {
            val key = name?.trim()?.uppercase(Locale.ROOT).orEmpty()
            entries.firstOrNull { it.name == key }?.let { return it }
            return ProtectionMode.entries.firstOrNull { it.name == key }?.let { from(it) } ?: FULL_TUNNEL
        }
    }
}
