/*
 * Holds the preflight result payload; every field is required, none has a default, and expiresAt
 * is kept as an unparsed string.
 */
package com.torrivo.android.core.network.model.payment

import com.squareup.moshi.Json as p83
import com.squareup.moshi.JsonClass as t83

@t83(generateAdapter = true)
data class GooglePlayPreflightResponseData(
    @p83(name = "contractVersion") val contractVersion: Int,
    @p83(name = "requestId") val requestId: String,
    @p83(name = "allowed") val allowed: Boolean,
    @p83(name = "plan") val plan: GooglePlayPreflightPlan,
    @p83(name = "configVersion") val configVersion: String,
    @p83(name = "expiresAt") val expiresAt: String
)
