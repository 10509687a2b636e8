package com.torrivo.android.core.network.api

import unnamed.p83
import unnamed.t83

/**
 * The adapter below throws when this list is missing or null.
 */
@t83(generateAdapter = true)
data class CountryResponse(
    @p83(name = "available_countries") val availableCountries: List<String>
)
