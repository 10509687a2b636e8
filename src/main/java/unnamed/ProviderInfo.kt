package unnamed

/**
 * One group (site or app) as the sites list shows it (FilterBarKt.toDisplayItem): its name, the
 * country its traffic goes through, whether it is switched on, whether it has website rules and an
 * installed app (the two service links), and whether its icon is drawn small (compact).
 */
data class ProviderInfo(
    @JvmField val name: String,
    @JvmField val countryCode: String?,
    @JvmField val enabled: Boolean,
    @JvmField val hasWebsite: Boolean,
    @JvmField val hasApp: Boolean,
    @JvmField val compact: Boolean,
) {
    companion object {
        /**
         * copy for Java callers, as SitesScreenKt builds its sample groups: name and countryCode
         * are given, the flags are false; a set bit i of mask keeps field i of info instead (bit 0
         * name ... bit 5 compact).
         */
        @JvmStatic
        @JvmName("copyWith\$default")
        fun copyWithDefault(info: ProviderInfo, name: String?, countryCode: String?, mask: Int): ProviderInfo {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return ProviderInfo(
                name = if (keep(0) || name == null) info.name else name,
                countryCode = if (keep(1)) info.countryCode else countryCode,
                enabled = keep(2) && info.enabled,
                hasWebsite = keep(3) && info.hasWebsite,
                hasApp = keep(4) && info.hasApp,
                compact = keep(5) && info.compact,
            )
        }
    }
}
