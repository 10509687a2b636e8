/*
 * Error payload with a code and a message, both required non-null strings.
 */
package com.torrivo.android.core.network.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePurchaseSyncErrorData(
    @Json(name = "code") val code: String,
    @Json(name = "message") val message: String,
)
