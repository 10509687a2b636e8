package unnamed

import java.util.concurrent.atomic.AtomicLong

/**
 * A proxy rule as the sites screen shows it: one domain, the rule (or group) name it belongs to,
 * the country its traffic goes through and whether it is switched on.
 */
data class ActiveRule(
    @JvmField val id: String,
    @JvmField val domain: String,
    @JvmField val name: String,
    @JvmField val countryCode: String,
    @JvmField val type: String,
    @JvmField val groupName: String?,
    @JvmField val organization: String?,
    @JvmField val iconUrl: String?,
    @JvmField val priority: Int,
    @JvmField val definedBy: String,
    @JvmField val enabled: Boolean,
)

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
