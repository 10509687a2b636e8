package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel as MappedProvider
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
) : MappedProvider() {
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
            this@SessionViewModel.ProfileLoadLambda()
        })
        providerScope(this).launch(block = {
            this@SessionViewModel.ObserveRuntimeStatusCoroutine()
        })
        providerScope(this).launch(block = {
            this@SessionViewModel.SettingsStateLoader()
        })
        providerScope(this).launch(block = {
            this@SessionViewModel.PollDataCoroutine()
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
            this@SessionViewModel.ObserveSubscriptionCoroutine()
        })
        providerScope(this).launch(block = {
            this@SessionViewModel.ObserveRolesCoroutine()
        })
        providerScope(this).launch(block = {
            this@SessionViewModel.ObserveCatalogCoroutine()
        })
        providerScope(this).launch(block = {
            this@SessionViewModel.ObservePurchasesCoroutine()
        })
        providerScope(this).launch(block = {
            this@SessionViewModel.ObserveRewardsCoroutine()
        })
        providerScope(this).launch(block = {
            this@SessionViewModel.ObserveDiscountsCoroutine()
        })
        providerScope(this).launch(block = {
            this@SessionViewModel.ObserveEntitlementsCoroutine()
        })
        providerScope(this).launch(block = {
            this@SessionViewModel.ObserveStartOptionsCoroutine()
        })
        providerScope(this).launch(block = {
            this@SessionViewModel.ObserveSessionCoroutine()
        })
        // The startup refresh keeps the existing account rather than renewing it.
        providerScope(this).launch(block = {
            val renewAccount  = false
            this@SessionViewModel.RefreshStateCoroutine(renewAccount)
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
                ChallengeCoroutine(baseLabel, authenticatedAddress, 1, ChallengeMode.STANDARD)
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
                    return ChallengeCoroutine(baseLabel, rowCode, 1, ChallengeMode.STANDARD)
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

    private companion object {
        const val THEME_ULTIMATE = "ultimate"
    }
}
