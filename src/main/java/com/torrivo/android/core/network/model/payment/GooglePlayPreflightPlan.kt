/*
 * Plan description with five required string identifiers and a list of allowed offer ids that
 * defaults to empty when its key is absent.
 */
package com.torrivo.android.core.network.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePlayPreflightPlan(
    @Json(name = "planId") val planId: String,
    @Json(name = "tier") val tier: String,
    @Json(name = "cadence") val cadence: String,
    @Json(name = "productId") val productId: String,
    @Json(name = "basePlanId") val basePlanId: String,
    @Json(name = "allowedOfferIds") val allowedOfferIds: List<String> = emptyList()
)
