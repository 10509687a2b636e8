/*
 * Every field is nullable with a null default, so any of the three keys may be absent from the
 * JSON.
 */
package com.torrivo.android.core.network.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserUsageData(
    @Json(name = "totalBandwidthUsage") val totalBandwidthUsage: String? = null,
    @Json(name = "usageLimit") val usageLimit: Double? = null,
    @Json(name = "totalBandwidthUsageExpiredAt") val totalBandwidthUsageExpiredAt: String? = null
)
