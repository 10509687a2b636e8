/*
 * Queries Google Play for the subscription products listed in GooglePlayPlans. It turns each
 * expected plan into a UI card and, when exactly one qualifying auto-renewing base plan offer is
 * found, into a BasePlanOffer keyed by entitlement. Cards are marked owned from the manager's
 * active plan ids and from purchases that are purchased or pending. Prices pass through a
 * currency-aware normalization before formatting. A missing, extra, ambiguous or unavailable plan
 * fails the whole query with a SessionException rather than returning partial results.
 */
package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import java.util.Currency
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class ProductDetailsQuery(
    private val manager: GooglePlayBillingManager,
    private val generation: FingerprintKey,
) {
    suspend fun invoke(billingClient: BillingClient): Pair<PurchaseSyncState, Map<PlanId, BasePlanOffer>> {
        // The session check runs before the query and again once results arrive, because the
        // asynchronous call gives the session time to change in between.
        manager.ensureActiveSession(generation)

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                GooglePlayPlans.productIds().map { productId ->
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                },
            )
            .build()
        // Turns the callback into a suspension; the billing result argument is ignored, so only
        // the returned list decides the outcome below.
        val products = suspendCancellableCoroutine<List<ProductDetails>> { continuation ->
            billingClient.queryProductDetailsAsync(params) { _, productDetailsList ->
                continuation.resume(productDetailsList)
            }
        }
        manager.ensureActiveSession(generation)
        // Owned entitlements join manager.activePlanIds with entitlements from purchased or
        // pending purchases; purchases that planOf cannot map to a plan are dropped.
        val ownedPlanIds = manager.activePlanIds + manager.ownedPurchases
            .filter { purchase ->
                purchase.purchaseState == Purchase.PurchaseState.PURCHASED ||
                    purchase.purchaseState == Purchase.PurchaseState.PENDING
            }
            .mapNotNull { GooglePlayBillingManager.planOf(it) }
            .map(GooglePlayPlan::entitlement)
            .toSet()

        val details = mutableMapOf<PlanId, BasePlanOffer>()
        val cards = GooglePlayPlans.all().map { expected ->
            val product = products.firstOrNull { it.productId == expected.productId }
            // An offer qualifies only if it has exactly one pricing phase, and that phase is paid,
            // recurs indefinitely and has the expected ISO billing period on the expected base
            // plan. Multi-phase introductory offers therefore fail the singleOrNull check.
            val matchingOffers = product?.subscriptionOfferDetails.orEmpty().filter { offer ->
                val phase = offer.pricingPhases.pricingPhaseList.singleOrNull()
                product?.productId.orEmpty() == expected.productId &&
                    offer.basePlanId == expected.basePlanId &&
                    phase != null &&
                    phase.priceAmountMicros > 0L &&
                    phase.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING &&
                    phase.billingPeriod == expected.billingPeriod.iso &&
                    expected.allowedOfferIds.let { codes ->
                        // Without allowed offers only the bare base plan qualifies.
                        if (codes.isEmpty()) offer.offerId == null else offer.offerId == null || offer.offerId in codes
                    }
            }
            // Zero matches and several matches both leave offer null here; the reason text below
            // tells them apart by matchingOffers.size.
            val offer = matchingOffers.singleOrNull()
            val phase = offer?.pricingPhases?.pricingPhaseList?.firstOrNull()
            val price = phase?.formattedPrice()
            // An entitlement enters details only when product, offer and formatted price all
            // exist, the same condition that sets the card's availability flag.
            if (product != null && offer != null && price != null) {
                details[expected.entitlement] = BasePlanOffer(expected, product, offer.offerId, offer.offerToken)
            }
            GooglePlayPlanUiModel(
                expected.entitlement,
                expected.tier,
                expected.billingPeriod,
                expected.billingPeriod.iso,
                price,
                null,
                expected.productId,
                expected.basePlanId,
                offer?.offerId,
                product != null && offer != null && price != null,
                expected.entitlement in ownedPlanIds,
                when {
                    // Reasons are checked in order: a matched offer whose price could not be
                    // formatted, then success, then more than one match, and finally no match.
                    product != null && offer != null && price == null ->
                        "Unavailable Google Play price"
                    product != null && offer != null -> null
                    matchingOffers.size > 1 -> "Ambiguous Play Console base plan"
                    else -> "Missing exact auto-renewing base plan"
                },
                phase?.priceAmountMicros,
                phase?.priceCurrencyCode,
            )
        }

        val response = PurchaseSyncState(
            products = cards,
            connection = ConnectionState.CONNECTED,
            error = null,
        )
        val fetched = products.map { it.productId }
        val expected = GooglePlayPlans.productIds()
        // Validation is all-or-nothing: fetched ids must equal the expected ids in both count and
        // set, every card must be available with a null offerId, and every plan needs a details
        // entry. Because any non-null offerId fails, only bare base plans pass here, even when
        // allowedOfferIds would accept an offer.
        if (
            fetched.size != expected.size ||
            fetched.toSet() != expected.toSet() ||
            response.products.size != GooglePlayPlans.all().size ||
            response.products.any { !it.isAvailable || it.offerId != null } ||
            details.size != GooglePlayPlans.all().size
        ) {
            val expectedIds = GooglePlayPlans.productIds().joinToString(", ")
            val fetchedIds = fetched.joinToString(", ")
            val expectedPlans = GooglePlayPlans.all().joinToString(", ") {
                "${it.productId}/${it.basePlanId}/${it.billingPeriod.iso}"
            }
            throw SessionException(
                code = 4,
                debugMessage = "Product details query",
                userMessage = when {
                    // An empty product list gets its own message about product IDs and the install
                    // track; otherwise fetched ids are listed against the expected
                    // product/basePlan/period triples.
                    products.isEmpty() ->
                        "Google Play returned no subscription products. Check Play Console product IDs and install this build from a Play testing track: $expectedIds"
                    else ->
                        "Google Play returned products without matching active base plans. " +
                            "Fetched: $fetchedIds. Expected: $expectedPlans"
                },
            )
        }
        return response to details
    }

    /**
     * Returns null when Play gives no formatted price; otherwise it drops an all-zero fraction
     * from whole amounts and passes the text to PriceFormatter with the currency code.
     */
    private fun PricingPhase.formattedPrice(): String? {
        val price = formattedPrice ?: return null
        val currency = priceCurrencyCode
        val micros = priceAmountMicros
        // An unknown currency code makes getInstance throw, which becomes null here and skips
        // normalization.
        val fractionDigits = runCatching {
            Currency.getInstance(currency).defaultFractionDigits
        }.getOrNull()
        // Collects every digit, mapped through digitToInt so non-ASCII digits compare as ASCII.
        // For example, "$12.00" with 12,000,000 micros in a two-digit currency gives "1200", which
        // equals "12" followed by "00", so normalization applies.
        val fractionTail = price.filter(Char::isDigit).toList()
            .joinToString("") { it.digitToInt().toString() }
        // A whole amount shown with an all-zero fraction loses that fraction.
        val normalized = if (
            micros % 1_000_000L == 0L &&
            fractionDigits != null &&
            fractionDigits > 0 &&
            fractionTail == "${micros / 1_000_000L}${"0".repeat(fractionDigits)}"
        ) {
            // Removes the last separator (period, comma or Arabic decimal mark) and the digits
            // that follow it when only non-numeric text comes after, so "$12.00" becomes "$12" and
            // "12,00 €" becomes "12 €".
            price.replace(Regex("[.,٫]\\p{Nd}+(?=[^\\p{N}]*\$)"), "")
        } else {
            price
        }
        return PriceFormatter.format(normalized, currency)
    }

}
