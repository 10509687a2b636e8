package unnamed

import com.android.billingclient.api.ProductDetails

/**
 * A catalog plan as Google Play offers it on this device: the plan, its product details, and the
 * one subscription offer that sells it (offerId null for the bare base plan) with the token a
 * purchase flow is launched with.
 */
data class BasePlanOffer(
    val plan: GooglePlayPlan,
    val productDetails: ProductDetails,
    val offerId: String?,
    val offerToken: String,
)
