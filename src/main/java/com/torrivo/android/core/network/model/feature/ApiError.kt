package com.torrivo.android.core.network.model.feature

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 後端錯誤回應格式
 */
@JsonClass(generateAdapter = true)
data class ApiError(
    @Json(name = "code")
    val code: String,
    
    @Json(name = "message")
    val message: String
)
