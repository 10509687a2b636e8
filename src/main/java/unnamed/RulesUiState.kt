package unnamed

import java.util.Locale
import java.util.concurrent.atomic.AtomicLong

/**
 * A proxy rule as the sites screen shows it: one domain (title), the rule or group name it
 * belongs to (label), the organization it is bundled under (groupLabel), its icon path (note),
 * the country its traffic goes through, whether it is switched on, and when it was created
 * (timestamp) and last changed (fallbackTimestamp), as the backend writes them.
 */
data class ActiveRule(
    @JvmField val id: String,
    @JvmField val domain: String,
    @JvmField val name: String,
    @JvmField val countryCode: String,
    @JvmField val type: String,
    @JvmField val groupName: String?,
    @JvmField val groupLabel: String?,
    @JvmField val note: String?,
    @JvmField val priority: Int,
    @JvmField val definedBy: String,
    @JvmField val enabled: Boolean,
    @JvmField val timestamp: String?,
    @JvmField val fallbackTimestamp: String?,
) : SiteInfo(name, name, groupName) {
    @JvmField val title: String = domain
}

/** The known app behind a rule (from SocialAppRegistry) and which of its packages are installed. */
class RuleMatchInfo(
    @JvmField val appRule: AppEntry,
    @JvmField val installedApps: List<InstalledAppInfo>,
)

/**
 * State of the sites screen. Loading is on until the first load ends; errorMessage is the last
 * failure, pendingMessage a message waiting to be shown once. ruleMetadata holds, per rule group
 * (keyed by groupKey of its organization and group name), the known app behind it with its
 * installed packages; groupList the apps routed through a country (CatalogRepository) and
 * assignments the installed ones among them, by lower-case package name. The screen reads the
 * list as sites, the flags as loading and error, and the groups' apps as groupLookup.
 */
data class RulesUiState(
    @JvmField val rules: List<ActiveRule> = emptyList(),
    @JvmField val isLoading: Boolean = true,
    @JvmField val isSaving: Boolean = false,
    @JvmField val isEditing: Boolean = false,
    @JvmField val errorMessage: String? = null,
    @JvmField val ruleMetadata: Map<String, CountryBucket> = emptyMap(),
    @JvmField val pendingMessage: String? = null,
    @JvmField val liveSkeletonJson: String? = null,
    @JvmField val groupList: List<PackageEntry> = emptyList(),
    @JvmField val assignments: Map<String, InstalledAppInfo> = emptyMap(),
    /** The countries a rule may go through (the catalog's, upper case), as the rule dialogs offer them. */
    @JvmField val categories: List<String> = emptyList(),
    /** The organizations the list showed expanded, and whether the screen restores them (all expanded) at its next load. */
    @JvmField val expandedGroups: List<String> = emptyList(),
    @JvmField val restoreExpanded: Boolean = false,
    /** How the rows show: compact rows, pinned rows (by id), icons and details; nothing changes them yet. */
    @JvmField val compact: Boolean = false,
    @JvmField val pinned: Set<String> = emptySet(),
    @JvmField val showIcons: Boolean = true,
    @JvmField val showDetails: Boolean = true,
) {
    @JvmField val sites: List<ActiveRule> = rules
    @JvmField val loading: Boolean = isLoading
    @JvmField val error: String? = errorMessage
    @JvmField val groupLookup: Map<String, CountryBucket> = ruleMetadata

    companion object {
        /**
         * The key of a rule group: organization and group name, trimmed and lower-cased, joined
         * by "::" (a missing organization reads "null").
         */
        @JvmStatic
        fun groupKey(organization: String?, groupName: String): String {
            val org = organization?.trim()?.lowercase(Locale.getDefault())
            return org + "::" + groupName.trim().lowercase(Locale.getDefault())
        }
    }
}

/**
 * Numbers the loads of a view model: each start takes the next number, and only the load holding
 * the latest number may publish its result.
 */
class CounterHolder {
    @JvmField val counter = AtomicLong()

    fun isCurrent(generation: Long): Boolean = counter.get() == generation
}
