/*
 * Holds the parsed preflight reply: a required success flag plus optional data and error objects,
 * both null when their keys are absent.
 */
package com.torrivo.android.core.network.model.payment

import com.torrivo.android.core.network.model.user.APIError
import com.squareup.moshi.Json as p83
import com.squareup.moshi.JsonClass as t83

@t83(generateAdapter = true)
data class GooglePlayPreflightResponse(
    @p83(name = "success") val success: Boolean,
    @p83(name = "data") val data: GooglePlayPreflightResponseData? = null,
    @p83(name = "error") val error: APIError? = null
)
