package unnamed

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
) {
    @JvmField val title: String = domain
    @JvmField val label: String = name
}

/** The known app behind a rule (from SocialAppRegistry) and which of its packages are installed. */
class RuleMatchInfo(
    @JvmField val appRule: AppEntry,
    @JvmField val installedApps: List<InstalledAppInfo>,
)

/**
 * State of the sites screen. Loading is on until the first load ends; errorMessage is the last
 * failure, pendingMessage a message waiting to be shown once.
 */
data class RulesUiState(
    val rules: List<ActiveRule> = emptyList(),
    val isLoading: Boolean = true,
    val isSaving: Boolean = false,
    val isEditing: Boolean = false,
    val errorMessage: String? = null,
    val ruleMetadata: Map<String, RuleMatchInfo> = emptyMap(),
    val pendingMessage: String? = null,
    val liveSkeletonJson: String? = null,
)

/**
 * Numbers the loads of a view model: each start takes the next number, and only the load holding
 * the latest number may publish its result.
 */
class CounterHolder {
    @JvmField val counter = AtomicLong()

    fun isCurrent(generation: Long): Boolean = counter.get() == generation
}
