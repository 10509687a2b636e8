/*
 * Error details carrying an optional restrictionEndDate string, null when the key is absent.
 */
package com.torrivo.android.core.network.model.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TorrivoApiErrorDetails(
    @Json(name = "restrictionEndDate")
    val restrictionEndDate: String? = null
)
