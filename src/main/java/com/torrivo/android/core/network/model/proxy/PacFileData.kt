package com.torrivo.android.core.network.model.proxy

import unnamed.Json
import unnamed.JsonClass

/**
 * Body of the data field, where pac_url is required and non-null.
 */
@JsonClass(generateAdapter = true)
data class PacFileData(
    @Json(name = "pac_url") val pacUrl: String
)
