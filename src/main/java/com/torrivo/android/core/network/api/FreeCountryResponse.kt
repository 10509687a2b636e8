/*
 * Wraps the list of strings carried under the JSON key free_available_countries for Moshi to
 * decode.
 */
package com.torrivo.android.core.network.api

import com.squareup.moshi.Json as p83
import com.squareup.moshi.JsonClass as t83

@t83(generateAdapter = true)
data class FreeCountryResponse(
    @p83(name = "free_available_countries") val freeAvailableCountries: List<String>
)
