/*
 * Wraps one preferences DataStore. Most properties map its shared data stream to a single key and
 * substitute a fallback when the key is absent. The suspend methods write through dataStore.edit,
 * which applies each block as one transaction. Because every flow re-reads dataStore.data, flows
 * without distinctUntilChanged can repeat a value when an unrelated key changes. fetchIntValue
 * relies on the transaction to read and bump a counter in one step. Receipt keys are built per
 * call from the prefix "premiumGift.receipt." plus a hash key, so reads, flows and removals must
 * pass the same hash key.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class AppPreferences(context: Context) {
    val dataStore = context.dataStore

    /**
     * These four flows have no default and emit null while their key is absent.
     */
    val tokenFlow = dataStore.data.map { it[PreferencesKeys.AUTH_TOKEN] }
    val premiumFlow = dataStore.data.map { it[PreferencesKeys.PREMIUM_STATUS] }
    /**
     * Falls back to false, not null, while the device key is absent.
     */
    val deviceFlow = dataStore.data.map { it[PreferencesKeys.DEVICE_ID] ?: false }
    /**
     * Falls back to 0 while no server id is stored.
     */
    val serverFlow = dataStore.data.map { it[PreferencesKeys.SERVER_ID] ?: 0 }
    val sessionFlow = dataStore.data.map { it[PreferencesKeys.SESSION_ID] }
    val accountFlow = dataStore.data.map { it[PreferencesKeys.ACCOUNT_ID] }
    /**
     * Defaults to false while no region code is stored.
     */
    val regionFlow = dataStore.data.map { it[PreferencesKeys.REGION_CODE] ?: false }

    /**
     * distinctUntilChanged drops repeats, so writes to other keys don't re-emit the same
     * connection status.
     */
    val vpnStatusFlow = dataStore.data.map { it[PreferencesKeys.connectionKey] ?: false }.distinctUntilChanged()
    val protocolFlow = dataStore.data.map { it[PreferencesKeys.protocolKey] ?: "" }.distinctUntilChanged()
    val dnsFlow = dataStore.data.map { it[PreferencesKeys.dnsKey] ?: "" }.distinctUntilChanged()
    val splitTunnelFlow = dataStore.data.map { it[PreferencesKeys.splitTunnelKey] ?: false }.distinctUntilChanged()
    /**
     * No distinctUntilChanged here, so this flow may repeat its value whenever any other key is
     * written.
     */
    val logFlow = dataStore.data.map { it[PreferencesKeys.loggingKey] ?: false }
    val killSwitchFlow = dataStore.data.map { it[PreferencesKeys.killSwitchKey] ?: false }
    val autoConnectFlow = dataStore.data.map { it[PreferencesKeys.autoConnectKey] ?: false }

    val giftFlow = dataStore.data.map { it[PreferencesKeys.giftKey] ?: false }
    /**
     * The second map turns a missing ping entry into 0.
     */
    val pingCache = dataStore.data.map { it[PreferencesKeys.pingKey] }.map { it ?: 0 }
    val notificationFlow = dataStore.data.map { it[PreferencesKeys.notificationKey] ?: false }
    val themeFlow = dataStore.data.map { it[PreferencesKeys.themeKey] ?: "" }
    val languageFlow = dataStore.data.map { it[PreferencesKeys.languageKey] ?: "" }
    val bandwidthFlow = dataStore.data.map { it[PreferencesKeys.bandwidthKey] ?: 0f }
    val latencyFlow = dataStore.data.map { it[PreferencesKeys.latencyKey] ?: 0 }
    val speedFlow = dataStore.data.map { it[PreferencesKeys.speedKey] ?: 0f }
    val uptimeFlow = dataStore.data.map { it[PreferencesKeys.uptimeKey] ?: 0 }
    val ipFlow = dataStore.data.map { it[PreferencesKeys.ipKey] ?: "" }
    val portFlow = dataStore.data.map { it[PreferencesKeys.portKey] ?: 0 }
    val trialFlow = dataStore.data.map { it[PreferencesKeys.trialKey] ?: false }
    val billingFlow = dataStore.data.map { it[PreferencesKeys.billingKey] ?: false }
    val couponFlow = dataStore.data.map { it[PreferencesKeys.couponKey] ?: false }
    val referralFlow = dataStore.data.map { it[PreferencesKeys.referralKey] ?: false }
    val surveyFlow = dataStore.data.map { it[PreferencesKeys.surveyKey] ?: false }
    val onboardingFlow = dataStore.data.map { it[PreferencesKeys.onboardingKey] ?: false }
    val serverListFlow = dataStore.data.map { it[PreferencesKeys.serverListKey] ?: "" }
    val favoriteFlow = dataStore.data.map { it[PreferencesKeys.favoriteKey] ?: "" }
    val recentFlow = dataStore.data.map { it[PreferencesKeys.recentKey] ?: "" }
    val blockListFlow = dataStore.data.map { it[PreferencesKeys.blockListKey] ?: false }
    val allowListFlow = dataStore.data.map { it[PreferencesKeys.allowListKey] ?: false }
    val pinFlow = dataStore.data.map { it[PreferencesKeys.pinKey] ?: false }
    val biometricFlow = dataStore.data.map { it[PreferencesKeys.biometricKey] ?: "" }
    val updateFlow = dataStore.data.map { it[PreferencesKeys.updateKey] ?: "" }
    val crashFlow = dataStore.data.map { it[PreferencesKeys.crashKey] ?: "" }
    val analyticsFlow = dataStore.data.map { it[PreferencesKeys.analyticsKey] ?: "" }
    val consentFlow = dataStore.data.map { it[PreferencesKeys.consentKey] ?: false }
    val reminderFlow = dataStore.data.map { it[PreferencesKeys.reminderKey] ?: false }
    val widgetFlow = dataStore.data.map { it[PreferencesKeys.widgetKey] ?: false }
    val shortcutFlow = dataStore.data.map { it[PreferencesKeys.shortcutKey] ?: false }
    val dataUsageFlow = dataStore.data.map { it[PreferencesKeys.dataUsageKey] ?: "" }
    val quotaFlow = dataStore.data.map { it[PreferencesKeys.quotaKey] ?: "" }
    val reconnectFlow = dataStore.data.map { it[PreferencesKeys.reconnectKey] ?: false }
    val wakeLockFlow = dataStore.data.map { it[PreferencesKeys.wakeLockKey] ?: false }
    /**
     * Reads the same tunnelKey as modePreference below, but yields an empty string instead of
     * null.
     */
    val tunnelFlow = dataStore.data.map { it[PreferencesKeys.tunnelKey] ?: "" }
    /** The stored connection mode (a TunnelMode or ProtectionMode name), null while none is stored. */
    val modePreference = dataStore.data.map { it[PreferencesKeys.tunnelKey] }
    /** The country the connection hub stored (PreferenceKeys.COUNTRY_CODE), "US" while none is set. */
    val countryFlow = dataStore.data.map { it[PreferenceKeys.COUNTRY_CODE] ?: "US" }
    val routeFlow = dataStore.data.map { it[PreferencesKeys.routeKey] ?: "" }
    val mtuFlow = dataStore.data.map { it[PreferencesKeys.mtuKey] ?: 0 }
    val dnsCache = dataStore.data.map { it[PreferencesKeys.dnsCacheKey] ?: false }

    /** When the first-run tutorial was finished or skipped (epoch millis); null while it never was. */
    val tutorialFlow = dataStore.data.map { it[PreferencesKeys.tutorialCompletedKey] }
    /**
     * Whether this install already holds a signed-in account (an access token): someone who used the app before the
     * tutorial gate first saw it, whom the gate lets skip the tour (TutorialGateChecker).
     */
    val servers = tokenFlow.map { !it.isNullOrEmpty() }

    /** State of the update check (UpdateChecker); null until the first policy is fetched. */
    val lastCheckedAt = dataStore.data.map { it[UpdatePreferenceKeys.LAST_CHECKED_AT] }
    /**
     * Holds the raw policy text as stored; null until one is written.
     */
    val cachedPolicyJson = dataStore.data.map { it[UpdatePreferenceKeys.CACHED_POLICY] }

    /**
     * Returns the counter's value from before this call and stores that value plus one. Both
     * happen in one edit transaction, so concurrent callers each read a different value. The first
     * call returns 0 and leaves 1 stored. At Int.MAX_VALUE the stored value wraps to
     * Int.MIN_VALUE.
     */
    suspend fun fetchIntValue(): Int {
        var result = 0
        dataStore.edit { prefs ->

            result = prefs[PreferencesKeys.callCountKey] ?: 0
            prefs[PreferencesKeys.callCountKey] = result + 1
        }
        // result is set inside the edit block, which has finished by the time edit returns.
        return result
    }

    /**
     * Runs an edit block that writes nothing, only to read premiumStatusKey. A missing key yields
     * false, so the result is non-null once edit returns.
     */
    suspend fun fetchFloatValue(): Boolean? {
        var result: Boolean? = null
        dataStore.edit { prefs ->

            result = prefs[PreferencesKeys.premiumStatusKey] ?: false
        }
        return result
    }

    suspend fun readPremiumReceipt(hashKey: String): String? {
        // Takes one snapshot of the store rather than following changes.
        val prefs = dataStore.data.first()
        // A null result means no receipt was stored for this hashKey.
        return prefs[stringPreferencesKey("premiumGift.receipt." + hashKey)]
    }

    /** The receipt stored under "premiumGift.receipt." plus [hashKey], as readPremiumReceipt reads it, and each change of it. */
    fun premiumReceiptFlow(hashKey: String) =
        dataStore.data.map { it[stringPreferencesKey("premiumGift.receipt." + hashKey)] }.distinctUntilChanged()

    suspend fun saveReceipt(code: String?) {
        // Trims the code and treats an empty result as no code. For example, "  AB12 " stores
        // "AB12", while "   " or null clears the key.
        val trimmed = code?.trim()?.takeIf { it.isNotEmpty() }
        // Writes to lastGiftCodeKey, removing it rather than storing an empty string.
        dataStore.edit { prefs ->
            if (trimmed == null) prefs.remove(PreferencesKeys.lastGiftCodeKey)
            else prefs[PreferencesKeys.lastGiftCodeKey] = trimmed
        }
    }

    suspend fun saveGiftCode(code: String?) {
        val trimmed = code?.trim()?.takeIf { it.isNotEmpty() }
        // Same trimming as saveReceipt, but the value goes to billingDebounceKey.
        dataStore.edit { prefs ->
            if (trimmed == null) prefs.remove(PreferencesKeys.billingDebounceKey)
            else prefs[PreferencesKeys.billingDebounceKey] = trimmed
        }
    }

    /** Records that the first-run tutorial ended (finished or skipped) at [atMillis]; the gate won't show it again. */
    suspend fun saveTutorialCompleted(atMillis: Long) {
        // Overwrites any earlier completion time.
        dataStore.edit { prefs -> prefs[PreferencesKeys.tutorialCompletedKey] = atMillis }
    }

    suspend fun removeReceipt(hashKey: String) {
        // Removing a key that isn't present leaves the store unchanged.
        dataStore.edit { prefs -> prefs.remove(stringPreferencesKey("premiumGift.receipt." + hashKey)) }
    }
}
