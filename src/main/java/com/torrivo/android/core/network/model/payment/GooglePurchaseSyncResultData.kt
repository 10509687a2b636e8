package com.torrivo.android.core.network.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * clientItemId, status, retryable and supportReference must be present. A missing
 * acknowledgementPending stays null, which is distinct from false.
 */
@JsonClass(generateAdapter = true)
data class GooglePurchaseSyncResultData(
    @Json(name = "clientItemId")
    val clientItemId: String,
    @Json(name = "status")
    val status: String,
    @Json(name = "retryable")
    val retryable: Boolean,
    @Json(name = "providerEntitlement")
    val providerEntitlement: GoogleProviderEntitlementData? = null,
    @Json(name = "acknowledgementPending")
    val acknowledgementPending: Boolean? = null,
    @Json(name = "supportReference")
    val supportReference: String,
    @Json(name = "error")
    val error: GooglePurchaseSyncErrorData? = null
) {
    /**
     * Whether the answer carries an error: the entitlement it may name is then held back (an
     * entitled answer counts only without one, as SyncResultClassifier also reads it).
     */
    @JvmField val blocked: Boolean = error != null
}
