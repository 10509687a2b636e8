package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Ad-block entitlement: ad blocking is a paid feature, on only for a paid account role and while a
 * usable rule set is installed that no signed manifest switched off.
 */
class EntitlementChecker(
    val preferences: AppPreferences,
    val ruleSets: AdBlockRuleSetManager,
) {
    /** The account's role as last stored from the backend ("" while none is stored). */
    val settings: Flow<String> = preferences.dataStore.data.map { it[PreferenceKeys.ROLE] ?: "" }

    /** The installed ad-block rule set, as AdBlockRuleSetManager last loaded it. */
    val state: StateFlow<AdBlockState> = ruleSets.stateHolder

    /** Only PREMIUM and ULTIMATE count as paid; free, blank and unknown roles do not. */
    fun isPaidTier(subscription: String): Boolean = SubscriptionTier.fromValue(subscription) != null

    /** Loads the installed rule set's state, so state holds it before anyone combines it. */
    suspend fun checkEntitlement(): AdBlockState = ruleSets.getAdBlockState()

    /**
     * Ad blocking for the next VPN config: a paid role, the user's switch on, a loaded rule set with an
     * id and a file, and no signed kill switch; anything else leaves it off.
     */
    suspend fun resolveAccess(): AdBlockAccess {
        if (!isPaidTier(settings.first())) return AdBlockAccess(false, null)
        // The user's switch in the settings (unset: on).
        if (preferences.dataStore.data.first()[SettingsKeys.adBlockingEnabled] == false) return AdBlockAccess(false, null)
        val rules = ruleSets.getAdBlockState()
        val path = rules.filePath?.takeIf { it.isNotBlank() }
        val usable = rules.ruleSetLoaded && !rules.killSwitchSigned && !rules.ruleSetId.isNullOrBlank() && path != null
        return if (usable) AdBlockAccess(true, path) else AdBlockAccess(false, null)
    }
}
