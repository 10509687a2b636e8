package com.torrivo.android.core.network.model.feature

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 功能開關回應模型
 */
@JsonClass(generateAdapter = true)
data class FeatureFlagsResponse(
    @Json(name = "success")
    val success: Boolean,
    
    @Json(name = "data")
    val data: FeatureFlagsData,
    
    @Json(name = "error")
    val error: ApiError? = null
)
