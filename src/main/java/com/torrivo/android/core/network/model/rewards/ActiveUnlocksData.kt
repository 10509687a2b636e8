/*
 * Holds the unlocks list from a data payload, which defaults to empty when absent.
 */
package com.torrivo.android.core.network.model.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ActiveUnlocksData(
  @Json(name = "unlocks") val unlocks: List<RewardedUnlockDto> = emptyList(),
)
