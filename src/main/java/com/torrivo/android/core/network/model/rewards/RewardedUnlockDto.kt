package com.torrivo.android.core.network.model.rewards

import unnamed.Json
import unnamed.JsonClass

/**
 * Both fields are required and non-null. expiresAt is kept as the raw JSON string, with no
 * parsing.
 */
@JsonClass(generateAdapter = true)
public data class RewardedUnlockDto(
  @Json(name = "country_code") val countryCode: String,
  @Json(name = "expires_at") val expiresAt: String,
)
