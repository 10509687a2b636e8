/*
 * Wraps the list of strings carried under the JSON key available_countries, kept as a type
 * separate from CountryResponse.
 */
package com.torrivo.android.core.network.api

import com.squareup.moshi.Json as p83
import com.squareup.moshi.JsonClass as t83

@t83(generateAdapter = true)
data class SubscriptionCountryResponse(
    @p83(name = "available_countries") val availableCountries: List<String>
)
