package unnamed

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrivo.android.core.network.model.feature.FeatureFlags
import com.torrivo.android.core.network.model.feature.YearlyPurchaseGiftFeature
import com.torrivo.android.core.network.model.user.PremiumGiftData
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class YearlyPurchaseViewModel(
    val billingManager: GooglePlayBillingManager,
    val sessionStateManager: PurchaseRecoveryManager,
    private val preferenceManager: DataStore,
    private val userRoleRepository: PurchaseAcknowledger,
    private val remoteConfigManager: FeatureFlagManager,
    private val paywallRepository: LicenseRepository,
    private val purchaseManager: UserRepository,
    private val discountRepository: DiscountRepository,
    /** The paywall's opener; the start-up offer records its entry point here (`featureGate.setSource`). */
    @JvmField val paywall: PaywallOpener,
) : ViewModelRef(){
    val featureGate: PaywallOpener get() = paywall


    val offersLiveData = billingManager.syncState
    val pricesLiveData = billingManager.issueState
    val trialLiveData = billingManager.status
    val statusLiveData = billingManager.catalogState
    val giftLiveData = remoteConfigManager.featureFlags
    val userIdLiveData = userRoleRepository.roleState.role
    val usageLiveData by lazy { planDetailsLiveData.map { it.usageData } }
    val planLiveData = userRoleRepository.roleState.tier
    /**
     * A null hasActiveSubscription means not yet known; it follows the stored role. planMaxItems
     * stays 15: no license source reports another limit.
     */
    private val billingStatusFlow =
        MutableStateFlow(BillingStatus(hasActiveSubscription = null, planMaxItems = 15))
    val billingStatusLiveData: ReadOnlyState<BillingStatus> =
        ReadOnlyState(billingStatusFlow)
    private val planDetailsFlow = MutableStateFlow(
        PlanDetailsState(
            email = preferenceManager.email()?.trim().takeIf { !it.isNullOrEmpty() },
            accountId = sessionStateManager.activeSession.value?.sessionId
        )
    )
    val planDetailsLiveData: ReadOnlyState<PlanDetailsState> =
        ReadOnlyState(planDetailsFlow)

    var billingReady: Boolean = false
    var pendingPlanId: String? = null
    var pendingOffer: PlanId? = null

    init {
        launchUserTask("billing status collection") {
            userRoleRepository.savedRole
                .map { SubscriptionTier.fromValue(it) != null }
                .collect { activePlan ->
                    billingStatusFlow.update { status ->
                        status.copy(hasActiveSubscription = activePlan)
                    }
                }
        }
    }

    fun clearBillingStatus() {
        launchUserTask("billing status clear") {
            // Status goes back to unknown before the billing cache is reset.
            billingStatusFlow.update { status ->
                status.copy(hasActiveSubscription = null)
            }
            billingManager.resetBillingStatusCache()
        }
    }

    suspend fun fetchYearlyGiftFeature(): YearlyPurchaseGiftFeature? {
        // Returns null when there is no session or account id.
        val session = sessionStateManager.activeSession.value ?: return null
        val accountId = session.sessionId ?: return null

        return try {
            val response = remoteConfigManager.repository.getYearlyPurchaseGiftFeature()
            // Discard the result if the account changed while it was loading.
            if (sessionStateManager.activeSession.value?.sessionId == accountId
            ) {
                response
            } else {
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }
    }

    fun launchUserTask(
        operation: String,
        block: suspend () -> Unit
    ) {
        // The account id is captured when the task is queued, not when it runs.
        val accountId = sessionStateManager.activeSession.value?.sessionId
        viewModelScope.launch {
            runBillingOperation(accountId, block, operation)
        }
    }

    fun refreshPlanDetails() {
        val session = sessionStateManager.activeSession.value ?: return
        val sessionUserId = preferenceManager.accountId()?.trim().takeIf { !it.isNullOrEmpty() } ?: return
        val currentDetails = planDetailsFlow.value
        // Reload when the account changed, or when nothing has loaded and no usage data exists.
        val needsReload = currentDetails.accountId != session.sessionId ||
                (!currentDetails.loaded && currentDetails.usageData == null)

        if (!needsReload) return

        // Marked loaded before the fetch, so repeat calls return early unless the account changes.
        // Usage data survives only for the same account.
        planDetailsFlow.value = PlanDetailsState(
            email = preferenceManager.email()?.trim().takeIf { !it.isNullOrEmpty() },
            usageData = if (currentDetails.accountId == session.sessionId) {
                currentDetails.usageData
            } else {
                null
            },
            loaded = true,
            accountId = session.sessionId
        )
        launchUserTask("current plan details load") {
            userRoleRepository.refreshRole()

            val userData = purchaseManager.requestWithSession("getUserUsage") { UserUsageFetcher(purchaseManager).fetch(it) }
            val backendEmail = purchaseManager.fetchUserEmail()?.trim().takeIf { !it.isNullOrEmpty() }

            // The backend email takes precedence; the stored email is the fallback.
            planDetailsFlow.value = planDetailsFlow.value.copy(
                email = backendEmail ?: preferenceManager.email()?.trim().takeIf { !it.isNullOrEmpty() },
                usageData = userData
            )
        }
    }

    fun launchPurchase(
        activity: Activity,
        planId: PlanId
    ) {
        // Without the Play Store, an error is reported and no purchase starts.
        if (!AppUtils.isPlayStoreInstalled(activity)) {
            billingManager.reportBillingIssue(
                "GOOGLE_PLAY_STORE_UNAVAILABLE",
                sessionStateManager.activeSession.value?.sessionId
            )
            return
        }
        launchUserTask("purchase launch") {
            billingManager.launchPurchase(activity, planId)
        }
    }

    // The state the subscription screen (PaywallScreenKt.SubscriptionScreen and its sheet) reads.

    /** The account's premium gift as the backend reported it with the role. */
    @JvmField val uiState: StateFlow<PremiumGiftData?> = userRoleRepository.roleState.premiumGift

    /** The receipt of the account's active premium gift that the paid view shows (the hub's, giftReceiptState). */
    @JvmField val eventState: StateFlow<PremiumGiftReceipt?> =
        giftReceiptState(viewModelScope, userRoleRepository.roleState, userRoleRepository.preferences)

    /** The catalog's plan cards (empty until a catalog loads: the screen then shows placeholders). */
    @JvmField val plansState: StateFlow<PlansState> = billingManager.syncState
        .map { PlansState(it.products, it.loading, null) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, billingManager.syncState.value.let { PlansState(it.products, it.loading, null) })

    /** Where the Google Play flow stands (an issue, a purchase under way, a verified entitlement). */
    @JvmField val billingStatus: StateFlow<DevicePlayBillingStatus> = billingManager.status

    /** Whether billing is ready, for which billing session. */
    @JvmField val readiness: StateFlow<BillingReadiness> = billingManager.issueState
        .map(BillingReadiness::of)
        .stateIn(viewModelScope, SharingStarted.Eagerly, BillingReadiness.of(billingManager.issueState.value))

    /** The last "restore purchases" run of the paywall, as the billing manager reports it. */
    @JvmField val purchaseState: cg6<RestoreStatus> = billingManager.catalogState

    /** The served feature flags (the Google Play switches among them). */
    @JvmField val featureFlags: StateFlow<FeatureFlags> = remoteConfigManager.featureFlags

    private val tierAccount = MutableStateFlow(preferenceManager.accountId())

    /** The account's id follows the session store: a sign-in or sign-out while the view model lives is seen. */
    private val accountListener = android.content.SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == null || key == KEY_ACCOUNT_ID) tierAccount.value = preferenceManager.accountId()
    }

    /** The signed-in account's backend id and role. */
    @JvmField val tierState: StateFlow<TierState> = combine(tierAccount, userRoleRepository.roleState.role) { account, role -> TierState(account, role) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, TierState(tierAccount.value, userRoleRepository.roleState.role.value))

    /** The paid view's account line and usage. */
    @JvmField val usageState: StateFlow<UsageSnapshot> = planDetailsFlow
        .map { UsageSnapshot(it.email, it.usageData) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, UsageSnapshot(planDetailsFlow.value.email, planDetailsFlow.value.usageData))

    /** The free and subscription location lists, for the billing session they were loaded in. */
    @JvmField val countryList = MutableStateFlow(CountryListState(null, 0))

    /** What a support message from the status dialog is about (ShareOrContactAction). */
    @JvmField val supportInfo = SupportInfo(
        { preferenceManager.accountId() },
        { billingManager.status.value },
        NativeLogs.appVersion(purchaseManager.retryPolicy.context),
    )

    /** The app's recent log, for a support message. */
    @JvmField val nativeLogs = NativeLogs()

    init {
        preferenceManager.prefs().registerOnSharedPreferenceChangeListener(accountListener)
    }

    override fun onCleared() {
        preferenceManager.prefs().unregisterOnSharedPreferenceChangeListener(accountListener)
    }

    /** Reads the account again (a sign-in since the screen opened) and asks the backend for the role. */
    fun refreshTier() {
        tierAccount.value = preferenceManager.accountId()
        launchUserTask("tier refresh") { userRoleRepository.refreshRole() }
    }

    /**
     * Brings the catalog up to date for the billing session: a foreground recovery (which opens the session),
     * then the catalog of the session it opened.
     */
    fun syncPlans() {
        launchUserTask("plan sync") {
            billingManager.recoverOnForeground(false)
            val session = sessionStateManager.activeSession.value ?: return@launchUserTask
            billingManager.loadCatalog(sessionKey = sessionStateManager.sessionKeyOf(session))
        }
    }

    /** Loads the free and the subscription location lists for the billing session [key], once per key. */
    fun loadCountries(key: String?) {
        val current = countryList.value
        if (current.ownerKey == key && (current.loading || current.countries.isNotEmpty())) return
        countryList.value = CountryListState(key, current.freeLocations, current.premiumLocations, true)
        viewModelScope.launch {
            val locale = Locale.getDefault()
            val free = async { runCatching { FreeCountryLoader(paywallRepository, locale).load() }.getOrNull() }
            val premium = async { runCatching { LoadCountriesLambda(paywallRepository, locale).invoke(this) }.getOrNull() }
            val freeList = free.await().orEmpty()
            val premiumList = premium.await().orEmpty()
            if (countryList.value.ownerKey == key) countryList.value = CountryListState(key, freeList, premiumList, false)
        }
    }

    /**
     * Restores the account's Google Play purchases; the billing manager reports the run in [purchaseState] (pending
     * recovery, restored, a transient issue, another issue, no purchases, or a failure), after marking it in progress
     * once the run's billing session is known. A run that ended before a billing session was open reports nothing
     * there, and ends as a failure.
     */
    fun restorePurchases() {
        if (purchaseState.value.status == RestoreState.IN_PROGRESS) return
        val sessionId = sessionStateManager.activeSession.value?.sessionId
        val before = purchaseState.value
        viewModelScope.launch {
            try {
                billingManager.restorePurchases()
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
            }
            // A run that got its session marked itself in progress, so the status from before means it reported nothing.
            if (purchaseState.value === before) purchaseState.value = RestoreStatus(RestoreState.FAILURE, 0, null, sessionId)
        }
    }

    /** Puts the billing status back to neutral (the status dialog's close) and forgets the last restore. */
    fun clearStatus() {
        purchaseState.value = RestoreStatus.IDLE
        billingManager.resetBillingStatusCache()
    }
}
