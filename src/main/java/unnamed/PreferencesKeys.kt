/*
 * Names the typed DataStore entries that AppPreferences reads and writes. DataStore finds an entry
 * by its name string, so AUTH_TOKEN and REGION_CODE reuse PreferenceKeys' own key objects.
 * PREMIUM_STATUS and consentKey repeat the name strings and types of PreferenceKeys.PREMIUM and
 * KEY_CONSENT, so either object reads what the other writes. Every other name string here appears
 * only once across the two objects.
 */
package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Keys read and written by AppPreferences, in the app's preferences DataStore. Each type is the
 * one its flow's default and its readers give. PREMIUM_STATUS and premiumStatusKey stand for the
 * same stored status, so they are one key.
 */
object PreferencesKeys {
    /** The access token the sign-in writes (PreferenceKeys.ACCESS_TOKEN), read here as tokenFlow. */
    @JvmField val AUTH_TOKEN = PreferenceKeys.ACCESS_TOKEN
    @JvmField val PREMIUM_STATUS = booleanPreferencesKey("premium_status")
    /**
     * The same object as PREMIUM_STATUS, so writing through either name updates one entry.
     */
    @JvmField val premiumStatusKey = PREMIUM_STATUS
    /**
     * Stored as the boolean entry "device_only". Any reader must use a boolean key with this exact
     * name string, since the constant's name plays no part in the lookup.
     */
    @JvmField val DEVICE_ID = booleanPreferencesKey("device_only")
    @JvmField val SERVER_ID = intPreferencesKey("server_port")
    @JvmField val SESSION_ID = stringPreferencesKey("session_token")
    @JvmField val ACCOUNT_ID = stringPreferencesKey("account_id")
    /** The region flag that the start-up sync writes (PreferenceKeys.IS_CHINA_USER), read here as regionFlow. */
    @JvmField val REGION_CODE = PreferenceKeys.IS_CHINA_USER

    @JvmField val connectionKey = booleanPreferencesKey("vpn_connected")
    @JvmField val protocolKey = stringPreferencesKey("protocol")
    @JvmField val dnsKey = stringPreferencesKey("dns")
    @JvmField val splitTunnelKey = booleanPreferencesKey("split_tunnel")
    @JvmField val loggingKey = booleanPreferencesKey("logging")
    @JvmField val killSwitchKey = booleanPreferencesKey("kill_switch")
    @JvmField val autoConnectKey = booleanPreferencesKey("auto_connect")
    @JvmField val giftKey = booleanPreferencesKey("gift")
    @JvmField val pingKey = intPreferencesKey("ping")
    @JvmField val notificationKey = booleanPreferencesKey("notification")
    /**
     * Named "app_theme", which is a separate entry from PreferenceKeys.THEME ("theme"). A theme
     * written through one key is not seen through the other, and the same holds for languageKey
     * and "language".
     */
    @JvmField val themeKey = stringPreferencesKey("app_theme")
    @JvmField val languageKey = stringPreferencesKey("app_language")
    /**
     * Float entries: the value must be written as a Float to be read back through this key.
     * bandwidthKey and speedKey are the only float keys in either object.
     */
    @JvmField val bandwidthKey = floatPreferencesKey("bandwidth")
    @JvmField val latencyKey = intPreferencesKey("latency")
    @JvmField val speedKey = floatPreferencesKey("speed")
    @JvmField val uptimeKey = intPreferencesKey("uptime")
    @JvmField val ipKey = stringPreferencesKey("ip")
    @JvmField val portKey = intPreferencesKey("port")
    @JvmField val trialKey = booleanPreferencesKey("trial")
    @JvmField val billingKey = booleanPreferencesKey("billing")
    @JvmField val couponKey = booleanPreferencesKey("coupon")
    @JvmField val referralKey = booleanPreferencesKey("referral")
    @JvmField val surveyKey = booleanPreferencesKey("survey")
    /**
     * This run of keys, onboardingKey through recentKey, is stored under "dns_enabled" (boolean),
     * then "active_dns_provider", "custom_provider_name" and "custom_dns_providers" (strings).
     * Persisted data is found by these name strings, not by the constant names.
     */
    @JvmField val onboardingKey = booleanPreferencesKey("dns_enabled")
    @JvmField val serverListKey = stringPreferencesKey("active_dns_provider")
    @JvmField val favoriteKey = stringPreferencesKey("custom_provider_name")
    @JvmField val recentKey = stringPreferencesKey("custom_dns_providers")
    @JvmField val blockListKey = booleanPreferencesKey("block_list")
    @JvmField val allowListKey = booleanPreferencesKey("allow_list")
    @JvmField val pinKey = booleanPreferencesKey("pin")
    @JvmField val biometricKey = stringPreferencesKey("temp_country")
    @JvmField val updateKey = stringPreferencesKey("update")
    @JvmField val crashKey = stringPreferencesKey("crash")
    @JvmField val analyticsKey = stringPreferencesKey("analytics")
    /**
     * Same name and type as PreferenceKeys.KEY_CONSENT, so both read and write one stored consent
     * flag.
     */
    @JvmField val consentKey = booleanPreferencesKey("consent")
    @JvmField val reminderKey = booleanPreferencesKey("reminder")
    @JvmField val widgetKey = booleanPreferencesKey("widget")
    @JvmField val shortcutKey = booleanPreferencesKey("shortcut")
    @JvmField val dataUsageKey = stringPreferencesKey("data_usage")
    @JvmField val quotaKey = stringPreferencesKey("quota")
    @JvmField val reconnectKey = booleanPreferencesKey("reconnect")
    @JvmField val wakeLockKey = booleanPreferencesKey("wake_lock")
    @JvmField val tunnelKey = stringPreferencesKey("tunnel")
    @JvmField val routeKey = stringPreferencesKey("route")
    @JvmField val mtuKey = intPreferencesKey("mtu")
    @JvmField val dnsCacheKey = booleanPreferencesKey("dns_cache")

    @JvmField val callCountKey = intPreferencesKey("call_count")
    @JvmField val lastGiftCodeKey = stringPreferencesKey("last_gift_code")
    @JvmField val billingDebounceKey = stringPreferencesKey("billing_debounce")
    /** When the first-run tutorial ended (AppPreferences.tutorialFlow). */
    @JvmField val tutorialCompletedKey = longPreferencesKey("tutorial_completed_at")
}
