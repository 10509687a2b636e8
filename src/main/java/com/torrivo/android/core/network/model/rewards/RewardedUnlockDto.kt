/*
 * An unlock entry pairing a country code with an expiry, both required strings.
 */
package com.torrivo.android.core.network.model.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RewardedUnlockDto(
  @Json(name = "country_code") val countryCode: String,
  @Json(name = "expires_at") val expiresAt: String,
)
