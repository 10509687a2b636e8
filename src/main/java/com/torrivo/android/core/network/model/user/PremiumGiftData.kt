/*
 * Holds a premium gift's status, time strings, durations, ids and an offer flag, and every one of
 * its eight properties has a default, so any key may be absent. Missing values become null, except
 * canShowExpiryOffer, which becomes false, and status is exposed as a plain JVM field.
 */
package com.torrivo.android.core.network.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PremiumGiftData(
    @Json(name = "status") @JvmField val status: String? = null,
    @Json(name = "startsAt") val startsAt: String? = null,
    @Json(name = "endsAt") val endsAt: String? = null,
    @Json(name = "durationDays") val durationDays: Int? = null,
    @Json(name = "canShowExpiryOffer") val canShowExpiryOffer: Boolean = false,
    @Json(name = "giftId") val giftId: String? = null,
    @Json(name = "activationDeadline") val activationDeadline: String? = null,
    @Json(name = "durationHours") val durationHours: Int? = null,
)
