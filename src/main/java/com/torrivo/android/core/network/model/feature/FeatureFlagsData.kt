package com.torrivo.android.core.network.model.feature

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 功能開關資料包裝
 */
@JsonClass(generateAdapter = true)
data class FeatureFlagsData(
    @Json(name = "features")
    val features: FeatureFlags
)
