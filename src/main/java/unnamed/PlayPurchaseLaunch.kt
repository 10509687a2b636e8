/*
 * Starts one Google Play subscription purchase flow, but first re-checks that nothing changed
 * since the purchase was prepared. invoke refuses to start while any stored purchase is still
 * unresolved. It builds the flow parameters from the offer's product details and base-plan offer
 * token. It then checks the preflight expiry, the account identity, billing readiness and catalog
 * freshness. Before launchBillingFlow runs inside the session lock, it records a durable
 * LaunchClaim and a PendingLaunch on the manager, and it awaits session validation between steps.
 * The shared Ref holders tell the caller which claim was made and whether Google Play accepted the
 * launch.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.torrivo.android.core.network.model.payment.GooglePlayPreflightResponseData
import java.util.Locale
import java.util.UUID
import kotlin.jvm.internal.Ref

internal class PlayPurchaseLaunch(
    private val billing: GooglePlayBillingManager,
    private val offer: BasePlanOffer,
    private val basePlanOfferToken: String,
    private val planId: PlanId,
    private val launchSession: BillingSession,
    private val launchGeneration: BillingCompatibilityGeneration,
    private val connectedClient: BillingClient,
    private val durableLaunch: Ref.ObjectRef<LaunchClaim?>,
    private val providerAccepted: Ref.BooleanRef,
    private val activity: Activity,
    private val obfuscatedAccountId: String,
) {
    suspend fun invoke(item: CatalogItem, data: GooglePlayPreflightResponseData, transactions: SubscriptionPurchaseTransactionMutex): BillingResult? {
            // Any stored purchase whose g() value is still in unresolvedIds stops the launch with
            // IllegalStateException; sorting by matchAndBackfillDeviceIdentity only decides which
            // match is found first.
            val conflict = transactions.purchases.sortedWith(Comparator(::matchAndBackfillDeviceIdentity)).firstOrNull {
                transactions.unresolvedIds.contains(it.g())
            }
            if (conflict != null) {
                error("An existing Google Play purchase must be resolved before starting another purchase.")
            }
            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(offer.productDetails)

            val offerToken = basePlanOfferToken
            // TextUtils.isEmpty rejects the empty string, so the builder never gets a blank offer
            // token.
            if (TextUtils.isEmpty(offerToken)) {
                throw IllegalArgumentException("offerToken can not be empty")
            }
            productParams.setOfferToken(offerToken)

            val purchaseParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productParams.build()))
                .setObfuscatedAccountId(obfuscatedAccountId)
            // Each check from here to the claim throws IllegalArgumentException before
            // durableLaunch or pendingLaunch has been written.
            if (!ExpiryUtils.isValid(data.expiresAt)) {
                throw IllegalArgumentException("Google Play preflight expired.")
            }
            val current = billing.connectSession()
            // The freshly connected session is compared with the session captured when the launch
            // was prepared, which catches an account switch in between.
            if (current.accountId != launchSession.accountId) {
                throw IllegalArgumentException("Brightpath account changed during Google Play purchase preparation.")
            }
            if (!(billing.billingStatus.value as BillingReadiness).isReady()) {
                throw IllegalArgumentException("Google Play billing readiness changed before purchase.")
            }
            val catalog = billing.catalogCache[planId]
            // The cached entry must still exist, hold the same item and base-plan offer token, and
            // carry no failure; any difference means the catalog changed since preparation.
            if (catalog == null || catalog.item != item || catalog.failure != null || catalog.offerToken != basePlanOfferToken) {
                throw IllegalArgumentException("Selected Google Play catalog item became stale before purchase.")
            }
            billing.awaitSessionValidation(launchGeneration)
            // The claim gets a fresh random UUID as its token. It is kept in durableLaunch so the
            // caller can still see it if a later step throws. Locale.ROOT makes the lowercase plan
            // name independent of the device locale.
            durableLaunch.element = billing.billingRepository.acknowledgePurchase(
                LaunchClaim(
                    compatibilityVersion = 1,
                    purchaseToken = UUID.randomUUID().toString(),
                    authSessionId = launchGeneration.authSessionId,
                    username = launchGeneration.username,
                    planId = item.planId,
                    billingPeriod = item.billingPeriod,
                    productId = item.product.id(),
                    googlePlan = item.googlePlan.name.lowercase(Locale.ROOT),
                    createdAtMs = System.currentTimeMillis(),
                )
            )
            // A missing clientSessionId throws at this point, with durableLaunch already set and
            // pendingLaunch not yet set.
            val identifier = billing.clientSessionId
                ?: error("Google Play callback identity was unavailable at launch")
            // pendingLaunch pairs the callback identity with the claim and is set before
            // launchBillingFlow is called.
            billing.pendingLaunch.set(PendingLaunch(identifier, durableLaunch.element ?: error("Required value was null.")))
            billing.awaitSessionValidation(launchGeneration)
            val result = billing.billingRepository.runInSessionLock(launchGeneration) {
                connectedClient.launchBillingFlow(activity, purchaseParams.build())
            }
            // This is recorded before the next validation, so the caller still knows whether
            // Google Play accepted the launch if that validation throws.
            providerAccepted.element = result.responseCode == BillingResponseCode.OK
            billing.awaitSessionValidation(launchGeneration)
            if (result.responseCode == BillingResponseCode.OK) {
                billing.billingRepository.runInSessionLock(launchGeneration) { billing.activateConnection(launchGeneration) }
                return result
            }
            // On any non-OK code the claim is first passed to syncPurchaseToken. Then
            // durableLaunch and pendingLaunch are cleared, connecting is dropped, the generation
            // is reset and the connection is closed with the failed result.
            durableLaunch.element?.let { billing.billingRepository.syncPurchaseToken(it) }
            durableLaunch.element = null
            billing.pendingLaunch.set(null)
            billing.connecting.set(false)
            billing.resetConnection(launchGeneration)
            billing.billingRepository.runInSessionLock(launchGeneration) { billing.disconnectConnection(result) }
            return result
    }
}
