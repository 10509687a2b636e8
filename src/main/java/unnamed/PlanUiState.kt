package unnamed

/**
 * What the connection hub's plan section shows: the current country, the country names and the
 * two region lists of its selector, whether a region has focus, the country codes on offer,
 * whether an upgrade is running, and whether the region overlay may be used.
 */
data class PlanUiState(
    @JvmField val countryCode: String,
    @JvmField val countryNames: List<String>,
    @JvmField val primaryRegions: List<*>,
    @JvmField val secondaryRegions: List<*>,
    @JvmField val focusedRegion: Boolean,
    @JvmField val countryCodes: Set<String>,
    @JvmField val upgradeInProgress: Boolean,
    @JvmField val overlayEnabled: Boolean,
)
