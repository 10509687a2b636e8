package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SessionViewModel  (
    val context: Context,
    val settings: AppPreferences,
    val countryCatalog: CountryCatalogViewModel,
    val userRoles: UserRoleManager,
    val subscriptions: SubscriptionRepository,
    val userRepository: UserRepository,
    val dataStore: AccountIdStore,
    val sessionRepository: SessionRepository2,
    val purchases: PurchaseRecoveryManager,
    val rewardedAds: RewardedAdManager,
    val discounts: DiscountRepository,
    val entitlements: EntitlementChecker,
    /** The paywall's opener (the settings' account card opens it: `paywall.open(SETTINGS)`). */
    @JvmField val paywall: PaywallOpener,
) : ViewModel() {
    val startOptions = StartOptionsStore(context)
    /**
     * Every other setting starts from SettingsState's defaults. The initial
     * country is "US".
     */
    val settingsState = MutableStateFlow(value = SettingsState(
        country = "US"
    ))
    val viewState: ReadOnlyState<SettingsState>  = ReadOnlyState(source = settingsState)

    /**
     * Each observer runs in its own coroutine in providerScope, so one long collector never blocks
     * the rest. Launch order does not fix completion order.
     */
    init {
        providerScope(this).launch(block = {
            this@SessionViewModel.StartCollectingJob()
        })
        providerScope(this).launch(block = {
            this@SessionViewModel.ObserveRuntimeStatusCoroutine()
        })
        providerScope(this).launch(block = {
            this@SessionViewModel.SettingsStateLoader()
        })
        providerScope(this).launch(block = {
            this@SessionViewModel.ObserveLanguageCoroutine()
        })
        providerScope(this).launch(block = {
            this@SessionViewModel.ObserveCountryCoroutine()
        })
        providerScope(this).launch(block = {
            this@SessionViewModel.ObserveFlagCoroutine()
        })
        providerScope(this).launch(block = {
            this@SessionViewModel.ObserveRolesCoroutine()
        })
        providerScope(this).launch(block = {
            this@SessionViewModel.ObserveEntitlementsCoroutine()
        })
        providerScope(this).launch(block = {
            this@SessionViewModel.ObserveDnsSettingsCoroutine()
        })
        providerScope(this).launch(block = {
            this@SessionViewModel.ObserveHiddenCardsCoroutine()
        })
    }

    /**
     * A cached address that is blank returns null without consulting the stored user id. Only a
     * missing address falls back to it.
     */
    suspend fun buildAccountLabel(): String ?{
        val baseLabel = settingsState.value.country
        val authenticatedAddress = dataStore.authenticatedAddress()
        if (authenticatedAddress != null) {
            return if (authenticatedAddress.isBlank()) {
                null
            } else {
                "$authenticatedAddress ($baseLabel)"
            }
        } else {
            // Fall back to the stored user id when no address is cached
            val rowCode = settings.authenticatedUserId.first()
            if (rowCode == null) {
                return null
            } else {
                if (rowCode.isBlank()) {
                    return null
                } else {
                    return "$rowCode ($baseLabel)"
                }
            }
        }
    }

    suspend fun incrementCounter(): Int {
        val nextValue = settings.counter.first()
        var nextCoinCount = 1
        // Values 1..998 advance by one, and anything else restarts at 1. For example, 998 becomes
        // 999, while 999 and 0 both become 1.
        if (nextValue in 1..998) {
            val target = nextValue + 1
            nextCoinCount = target
        }
        val coinCount = nextCoinCount

        settings.bumpCounter(coinCount)
        return coinCount
    }

    /**
     * saveSession reports false when the session changed during rotation. In that case error()
     * throws IllegalStateException and the new token is never returned.
     */
    suspend fun rotateAccessToken(): String {
        val activeSession = sessionRepository.current()
        val accessToken = userRepository.updateAccessToken()
        val wasSessionUpdated = sessionRepository.saveSession(activeSession, accessToken)
        if (wasSessionUpdated) {
            return accessToken
        } else {
            error("The Larkmoor session changed while its access token was rotating.")
        }
    }

    /** The API proxy's token, which the developer section copies (copyApiProxyToken): the stored access token. */
    fun filterLocales(): String? = dataStore.accessToken()

    /**
     * Codes are trimmed and uppercased with Locale.US, so the result does not depend on the device
     * locale. Empty codes, "FX" and the current code are dropped, and distinct keeps the first
     * occurrence. For example, [" us", "de", "DE ", "fx"] with current "us" gives ["DE"].
     */
    fun filterLocales(locales: List<String>, current: String): List<String> {
        val userLocaleCode = current.uppercase(java.util.Locale.US)
        val localeCodes = ArrayList<String>(locales.size)
        for (locale in locales) {
            val code  = locale.trim().uppercase(java.util.Locale.US)
            localeCodes.add(code)
        }
        val filteredLocales = ArrayList<String>()
        for (element in localeCodes) {
            val code = element
            if (code.isNotEmpty() && code != "FX" && code != userLocaleCode) {
                filteredLocales.add(code)
            }
        }
        return filteredLocales.distinct()
    }

    /** Reads the stored settings into [settingsState]. */
    suspend fun loadSettings() {
        val prefs = settings.dataStore.data.first()
        settingsState.update {
            it.copy(
                language = AppLanguage.resolveCode(prefs[PreferencesKeys.languageKey]),
                ultimateTheme = prefs[PreferencesKeys.themeKey] == THEME_ULTIMATE,
                showConnectionOverlay = prefs[SettingsKeys.showConnectionOverlay] ?: false,
                showDeveloperOptions = prefs[SettingsKeys.showDeveloperOptions] ?: false,
            )
        }
    }

    /** Writes the settings held in [settingsState] to the preferences. */
    suspend fun saveSettings() {
        val state = settingsState.value
        settings.dataStore.edit { prefs ->
            prefs[PreferencesKeys.themeKey] = if (state.ultimateTheme) THEME_ULTIMATE else ""
            prefs[SettingsKeys.showConnectionOverlay] = state.showConnectionOverlay
            prefs[SettingsKeys.showDeveloperOptions] = state.showDeveloperOptions
        }
    }

    fun setShowConnectionOverlay(show: Boolean) {
        settingsState.update { it.copy(showConnectionOverlay = show) }
        providerScope(this).launch {
            settings.dataStore.edit { it[SettingsKeys.showConnectionOverlay] = show }
        }
    }

    fun setUltimateTheme(enabled: Boolean) {
        // The ultimate theme is only offered where the plan includes it.
        if (enabled && !settingsState.value.ultimateAvailable) return
        settingsState.update { it.copy(ultimateTheme = enabled) }
        providerScope(this).launch {
            settings.dataStore.edit { it[PreferencesKeys.themeKey] = if (enabled) THEME_ULTIMATE else "" }
        }
    }

    /**
     * The settings' DNS toggle: shows or hides the DNS rows (the settings screen turns the chosen DNS provider off
     * through DohViewModel when the rows are hidden).
     */
    fun setShowDnsSettings(show: Boolean) = storeFlag(SettingsKeys.showDnsSettings, show) { it.copy(showDnsSettings = show) }

    /**
     * The settings' language row: stores the language tag (which the start and LocaleSettingsLoader read), mirrors
     * it at once where the start reads it synchronously, and recreates [activity] so that it takes the language.
     */
    fun setLanguage(languageCode: String, activity: android.app.Activity?) {
        settingsState.update { it.copy(language = languageCode) }
        providerScope(this).launch {
            settings.dataStore.edit(LocaleSettingsLoader2(languageCode))
            FileSliceServer(4, context).emit(languageCode)
            activity?.recreate()
        }
    }

    /** Hides the help section's rating card for good. */
    fun hideRatingCard() = storeFlag(SettingsKeys.ratingHidden, true) { it.copy(ratingHidden = true) }

    /** Hides the help section's share card for good. */
    fun hideShareCard() = storeFlag(SettingsKeys.shareHidden, true) { it.copy(shareHidden = true) }

    /** Shows or hides the developer section of the settings (the advanced tools). */
    fun setShowDeveloperOptions(show: Boolean) = storeFlag(SettingsKeys.showDeveloperOptions, show) { it.copy(showDeveloperOptions = show) }

    /** Shows [change] in the settings' state at once and stores [value] under [key]. */
    private fun storeFlag(key: Preferences.Key<Boolean>, value: Boolean, change: (SettingsState) -> SettingsState) {
        settingsState.update(change)
        providerScope(this).launch { settings.dataStore.edit { it[key] = value } }
    }

    private companion object {
        const val THEME_ULTIMATE = "ultimate"
    }
}

/**
 * The settings screen's view model is SessionViewModel (SwitchingProvider builds it; the screen hands the same object to
 * DnsSettingsComposable as a SessionViewModel). The Kotlin settings helpers name it SettingsViewModel.
 */
typealias SettingsViewModel = SessionViewModel

/** The account store that the settings view model reads the signed-in account from. */
typealias AccountIdStore = DataStore

/** The account's e-mail as the sign-in stored it; null when none is stored. */
fun DataStore.authenticatedAddress(): String? = email()

/** The signed-in account's id as the session stores it. */
val AppPreferences.authenticatedUserId: Flow<String?>
    get() = dataStore.data.map { it[PreferenceKeys.USER_ID] }

/** The stored counter (0 when none is stored). */
val AppPreferences.counter: Flow<Int>
    get() = dataStore.data.map { it[PreferenceKeys.COUNTER] ?: 0 }

/** Stores [value] as the counter. */
suspend fun AppPreferences.bumpCounter(value: Int) {
    dataStore.edit { it[PreferenceKeys.COUNTER] = value }
}

/** The store of the settings that StartCollectingJob follows: the app's preferences. */
val SessionViewModel.settingsStore: AppPreferences
    get() = settings

/** Every stored setting, as it changes. */
val AppPreferences.settingsFlow: Flow<Preferences>
    get() = dataStore.data

/** Applies the stored settings that StartCollectingJob follows to the settings' state: the theme and the connection overlay. */
fun SessionViewModel.applySettings(prefs: Preferences) {
    settingsState.update {
        it.copy(
            ultimateTheme = prefs[PreferencesKeys.themeKey] == "ultimate",
            showConnectionOverlay = prefs[SettingsKeys.showConnectionOverlay] ?: false,
        )
    }
}

/** The source of the VPN's running status that ObserveRuntimeStatusCoroutine follows: the app's preferences. */
val SessionViewModel.runtimeRepository: AppPreferences
    get() = settings

/** Whether the VPN is switched on, as stored. */
val AppPreferences.status: Flow<Boolean>
    get() = vpnStatusFlow

/** Takes the VPN's running status into the settings' state (FlagStateUpdater). */
suspend fun SessionViewModel.onRuntimeStatus(enabled: Boolean) = FlagStateUpdater(this)(enabled)

/** Reads the stored settings once at start. */
internal suspend fun SessionViewModel.SettingsStateLoader() {
    loadSettings()
}

/** Follows the app language (the system's when none is stored). */
internal suspend fun SessionViewModel.ObserveLanguageCoroutine() {
    settings.languageFlow.distinctUntilChanged().collect { stored ->
        settingsState.update { it.copy(language = AppLanguage.resolveCode(stored)) }
    }
}

/** Follows the selected country code ("US" when none is stored). */
internal suspend fun SessionViewModel.ObserveCountryCoroutine() {
    settings.dataStore.data.map { it[PreferenceKeys.COUNTRY_CODE] ?: "US" }.distinctUntilChanged().collect { code ->
        settingsState.update { it.copy(country = code) }
    }
}

/** Follows whether the developer options are shown. */
internal suspend fun SessionViewModel.ObserveFlagCoroutine() {
    settings.dataStore.data.map { it[SettingsKeys.showDeveloperOptions] ?: false }.distinctUntilChanged().collect { shown ->
        settingsState.update { it.copy(showDeveloperOptions = shown) }
    }
}

/** Loads the account's role (fetched when none is stored), which the plan checks read. */
internal suspend fun SessionViewModel.ObserveRolesCoroutine() {
    try {
        userRoles.loadRole()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("SessionViewModel", "Role load failed: ${e.message}", e)
    }
}

/** Follows whether the account's plan includes the ultimate theme. */
internal suspend fun SessionViewModel.ObserveEntitlementsCoroutine() {
    entitlements.settings.map { SubscriptionTier.fromValue(it) == SubscriptionTier.ULTIMATE }.distinctUntilChanged().collect { available ->
        settingsState.update { it.copy(ultimateAvailable = available) }
    }
}

/** Follows whether the DNS rows are shown: the stored toggle, or, before the toggle was used, whether a DNS provider is on. */
internal suspend fun SessionViewModel.ObserveDnsSettingsCoroutine() {
    settings.dataStore.data.map {
        it[SettingsKeys.showDnsSettings] ?: it[androidx.datastore.preferences.core.booleanPreferencesKey("dns_enabled")] ?: false
    }.distinctUntilChanged().collect { shown ->
        settingsState.update { it.copy(showDnsSettings = shown) }
    }
}

/** Follows which cards of the help section the user hid. */
internal suspend fun SessionViewModel.ObserveHiddenCardsCoroutine() {
    settings.dataStore.data.map { (it[SettingsKeys.shareHidden] ?: false) to (it[SettingsKeys.ratingHidden] ?: false) }
        .distinctUntilChanged().collect { (share, rating) ->
            settingsState.update { it.copy(shareHidden = share, ratingHidden = rating) }
        }
}
