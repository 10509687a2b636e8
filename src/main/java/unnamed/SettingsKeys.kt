package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey

/** Preference keys of the settings that [PreferencesKeys] does not hold. */
object SettingsKeys {
    @JvmField val myReality = booleanPreferencesKey("my_reality")
    @JvmField val session = booleanPreferencesKey("session")
    @JvmField val showConnectionOverlay = booleanPreferencesKey("show_connection_overlay")
    @JvmField val showDeveloperOptions = booleanPreferencesKey("show_developer_options")
    /** Whether the settings show the DNS rows (the DNS toggle); unset, it follows whether a DNS provider is on. */
    @JvmField val showDnsSettings = booleanPreferencesKey("show_dns_settings")
    /** The user's ad-blocking switch; unset counts as on (ad blocking still needs a paid plan and a rule set). */
    @JvmField val adBlockingEnabled = booleanPreferencesKey("ad_blocking_enabled")
    /** The help section's share and rating cards, once hidden. */
    @JvmField val shareHidden = booleanPreferencesKey("share_card_hidden")
    @JvmField val ratingHidden = booleanPreferencesKey("rating_card_hidden")
}
