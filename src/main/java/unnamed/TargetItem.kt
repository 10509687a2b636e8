package unnamed

/**
 * One entry of the sites screen's target list (SitesScreenKt.TargetRow, limitTargets): an
 * organization with its groups (ProviderGroup), one group on its own (TargetHeader), or the
 * placeholder of an empty list (TargetPlaceholder). FilterBarKt.toRowList builds them from the
 * rule rows; syncLiveSkeleton stores them as the skeleton shown at the next start.
 */
sealed interface TargetItem

/**
 * An organization of the sites list: its name, how many groups it has (total) and how many of
 * them are switched on (active), the country its traffic goes through, and the groups shown
 * under it (items, possibly fewer than total: limitTargets trims them).
 */
data class ProviderGroup(
    @JvmField val name: String,
    @JvmField val total: Int,
    @JvmField val active: Int,
    @JvmField val countryCode: String?,
    @JvmField val items: List<ProviderInfo>,
) : TargetItem

/** A group of the sites list that belongs to no organization. */
data class TargetHeader(@JvmField val group: ProviderInfo) : TargetItem

/** Stands for an empty list; TargetRow draws the empty state for it. */
data object TargetPlaceholder : TargetItem
