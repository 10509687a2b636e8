package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The preference keys of the ad settings that RewardedAdManager reads from [AppPreferences]. */
object AdConfigKeys {
    @JvmField val LAUNCH_COUNT = intPreferencesKey("ads_launch_count")
    @JvmField val AD_FREE = booleanPreferencesKey("ads_ad_free")
    @JvmField val LAST_INTERSTITIAL_SHOWN_AT = longPreferencesKey("ads_last_interstitial_shown_at")
    @JvmField val LAST_REWARDED_SHOWN_AT = longPreferencesKey("ads_last_rewarded_shown_at")
    @JvmField val ADMOB_KILL_SWITCH_ENABLED = booleanPreferencesKey("ads_admob_kill_switch_enabled")
    @JvmField val REWARDED_ADS_ENABLED = booleanPreferencesKey("ads_rewarded_ads_enabled")
    @JvmField val PRIVACY_OPTIONS_REQUIRED = booleanPreferencesKey("ads_privacy_options_required")
}

/** App launches counted so far; 0 before the first. */
val AppPreferences.launchCount: Flow<Int>
    get() = dataStore.data.map { it[AdConfigKeys.LAUNCH_COUNT] ?: 0 }

/** True while the user has no ads. */
val AppPreferences.isAdFree: Flow<Boolean>
    get() = dataStore.data.map { it[AdConfigKeys.AD_FREE] ?: false }

/** When the last interstitial was shown (epoch ms), null before the first. */
val AppPreferences.lastInterstitialShownAt: Flow<Long?>
    get() = dataStore.data.map { it[AdConfigKeys.LAST_INTERSTITIAL_SHOWN_AT] }

/** When the last rewarded ad was shown (epoch ms), null before the first. */
val AppPreferences.lastRewardedShownAt: Flow<Long?>
    get() = dataStore.data.map { it[AdConfigKeys.LAST_REWARDED_SHOWN_AT] }

/** The first of the two ad gates (see RewardedAdManager.checkGates); off unless set. */
val AppPreferences.isAdMobKillSwitchEnabled: Flow<Boolean>
    get() = dataStore.data.map { it[AdConfigKeys.ADMOB_KILL_SWITCH_ENABLED] ?: false }

/** The second of the two ad gates; off unless set. */
val AppPreferences.isRewardedAdsEnabled: Flow<Boolean>
    get() = dataStore.data.map { it[AdConfigKeys.REWARDED_ADS_ENABLED] ?: false }

/** Stores whether the consent SDK requires a privacy options entry point. */
fun MutablePreferences.updatePrivacyOptionsRequired(required: Boolean) {
    this[AdConfigKeys.PRIVACY_OPTIONS_REQUIRED] = required
}
