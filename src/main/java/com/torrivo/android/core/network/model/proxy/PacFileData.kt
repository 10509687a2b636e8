/*
 * Holds the PAC file URL, read from the JSON key pac_url.
 */
package com.torrivo.android.core.network.model.proxy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PacFileData(
    @Json(name = "pac_url") val pacUrl: String
)
