package unnamed

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrivo.android.core.network.model.feature.YearlyPurchaseGiftFeature
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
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
) : ViewModel(){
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
        if (!PlayStoreAvailability.isPlayStoreInstalled(activity)) {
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
}
